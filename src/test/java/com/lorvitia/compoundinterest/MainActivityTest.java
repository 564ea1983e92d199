/*
 * Checks MainActivity's shell: what it shows at start and how drawer picks swap the fragment in
 * the container and close the drawer. It also checks that each layout's view binding inflates, and
 * that binding a view that lacks the ids throws with the first required id that is missing. The
 * banner checks come from CalculatorScreensTest, and a banner counts as destroyed once its
 * background is null.
 */
package com.lorvitia.compoundinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.lorvitia.compoundinterest.databinding.ActivityBarchartBinding;
import com.lorvitia.compoundinterest.databinding.ActivityMainBinding;
import com.lorvitia.compoundinterest.databinding.AppBarMainBinding;
import com.lorvitia.compoundinterest.databinding.DetailLayoutBinding;
import com.lorvitia.compoundinterest.databinding.FragmentHomeBinding;
import com.lorvitia.compoundinterest.databinding.FragmentRegularInvestmentBinding;
import com.lorvitia.compoundinterest.databinding.NavHeaderMainBinding;
import com.lorvitia.compoundinterest.ui.home.HomeFragment;
import com.lorvitia.compoundinterest.ui.regularinvestment.RegularInvestmentFragment;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void startShowsToolbarDrawerAndTheCompoundInterestScreenWithItsBanner() {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals(main.getString(R.string.app_name), toolbar.getTitle().toString());
        NavigationView navView = main.findViewById(R.id.nav_view);
        // Exactly two drawer items: home and regular investment.
        assertEquals(2, navView.getMenu().size());
        NavHeaderMainBinding header = NavHeaderMainBinding.bind(navView.getHeaderView(0));
        assertNotNull(header.imageView.getDrawable());
        assertEquals(main.getString(R.string.app_name), header.textView.getText().toString());
        assertTrue(shownFragment() instanceof HomeFragment);
        CalculatorScreensTest.assertBanner(main);
    }

    @Test
    public void drawerItemsSwitchScreens() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        NavigationView navView = main.findViewById(R.id.nav_view);
        // The drawer is opened first so the test can see the pick close it again.
        drawer.openDrawer(navView);
        // The home banner is kept from before the switch, to check afterwards that it went with
        // the home view.
        AdView homeBanner = CalculatorScreensTest.banner(main);
        navView.getMenu().performIdentifierAction(R.id.nav_regular_investment, 0);
        // Idling the main looper runs the committed replace and the old fragment's teardown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment() instanceof RegularInvestmentFragment);
        assertFalse(drawer.isDrawerOpen(navView));
        CalculatorScreensTest.assertBanner(main);
        // Each screen's banner is destroyed with the screen's view.
        assertNull(homeBanner.getBackground());
        AdView regularBanner = CalculatorScreensTest.banner(main);

        navView.getMenu().performIdentifierAction(R.id.nav_home, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment() instanceof HomeFragment);
        assertNull(regularBanner.getBackground());
    }

    @Test
    public void bindingsBindTheirLayoutsAndNameTheFirstMissingId() {
        LayoutInflater inflater = main.getLayoutInflater();
        ActivityMainBinding activityMain = ActivityMainBinding.inflate(inflater);
        // The main layout's root is the drawer itself, so both names give the same view.
        assertSame(activityMain.getRoot(), activityMain.drawerLayout);
        AppBarMainBinding.inflate(inflater);
        NavHeaderMainBinding.inflate(inflater);
        FragmentHomeBinding.inflate(inflater);
        FragmentRegularInvestmentBinding.inflate(inflater);
        DetailLayoutBinding.inflate(inflater);
        ActivityBarchartBinding.inflate(inflater);

        // An empty FrameLayout has none of the ids, so each bind fails on whichever required view
        // its binding looks up first.
        View empty = new FrameLayout(main);
        assertMissing("app_bar_main", () -> ActivityMainBinding.bind(empty));
        assertMissing("toolbar", () -> AppBarMainBinding.bind(empty));
        assertMissing("imageView", () -> NavHeaderMainBinding.bind(empty));
        assertMissing("adView", () -> FragmentHomeBinding.bind(empty));
        assertMissing("adView", () -> FragmentRegularInvestmentBinding.bind(empty));
        assertMissing("adView", () -> DetailLayoutBinding.bind(empty));
        assertMissing("adView", () -> ActivityBarchartBinding.bind(empty));

        // Removing one view from a real inflated layout shows the bind fails on that id even when
        // every other view is present.
        FragmentHomeBinding home = FragmentHomeBinding.inflate(inflater);
        ((ViewGroup) home.txtyear.getParent()).removeView(home.txtyear);
        assertMissing("txtyear", () -> FragmentHomeBinding.bind(home.getRoot()));
    }

    private static void assertMissing(String id, ThrowingRunnable bind) {
        // The generated bindings report a missing view as a NullPointerException whose message
        // gives the full resource name.
        NullPointerException e = assertThrows(NullPointerException.class, bind);
        assertEquals("Missing required view with ID: com.lorvitia.compoundinterest:id/" + id, e.getMessage());
    }

    private Fragment shownFragment() {
        // The fragment now in the container, or null if none has been added.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
