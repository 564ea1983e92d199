/*
 * Drives both calculator screens through a MainActivity built by Robolectric. Helpers type into
 * the shown fragment's fields by id and press toolbar or drawer items. Others read back result
 * text, the detail page's HTML or the chart's bar values. An activity started by a menu item is
 * taken as the next started intent and then built from it, so each test checks both the parameters
 * passed on and what the new screen makes of them. The banner helpers are static so
 * MainActivityTest can reuse them.
 */
package com.lorvitia.compoundinterest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Both calculator screens, driven from MainActivity as a user would: typing into the fields and
 * picking the toolbar's menu items.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorScreensTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own activity, already resumed
     * with the compound-interest screen shown.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void compoundInterestFollowsTyping() {
        fill("1000", "5", "10");
        // 1000 × 1.05^10 = 1,628.89, grouped and rounded to two places. The interest is that total
        // minus the 1,000 principal.
        assertEquals("1,628.89", text(R.id.txtanswer));
        assertEquals("628.89", text(R.id.txttotalinterestanswer));
    }

    @Test
    public void unusableFieldsLeaveTheFiguresAndASecondDotIsDropped() {
        fill("1000", "5", "10");
        // An empty years field and a lone "." both fail to parse, so the figures from the last
        // valid input must stay as they were.
        type(R.id.editTextYears, "");
        type(R.id.editTextAnnualInterestRate, ".");
        assertEquals("1,628.89", text(R.id.txtanswer));

        TextView principal = main.findViewById(R.id.editTextInitialPrincipal);
        // The second appended "." is taken back out of the field, so only one dot remains.
        principal.append(".");
        principal.append(".");
        assertEquals("1000.", principal.getText().toString());
    }

    @Test
    public void compoundInterestDetailEndsOnTheFutureValueAndClosesOnUp() {
        fill("1000", "5", "10");
        Intent intent = pick(R.id.action_detail);
        assertEquals(compoundinterestdetail.class.getName(), intent.getComponent().getClassName());
        // The detail screen gets the three fields joined by "~#~", with no monthly part.
        assertEquals("1000~#~5~#~10", intent.getStringExtra("paremeter"));

        ActivityController<compoundinterestdetail> controller =
                Robolectric.buildActivity(compoundinterestdetail.class, intent).setup();
        Activity detail = controller.get();
        // The table's last row is year 10, whose balance must match the future value on the main
        // screen.
        assertTrue(lastRow(detail).contains("<td>1,628.89</td>"));
        assertBanner(detail);
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
        // The banner goes with its screen; a stand-in banner that is not destroyed stays grey.
        AdView adView = banner(detail);
        controller.destroy();
        assertNull(adView.getBackground());
    }

    @Test
    public void menuActionsWithAFieldEmptyShowTheToastAndStartNothing() {
        // The years field stays empty, so the chart item shows the toast instead of starting a
        // screen.
        fill("1000", "5");
        pick(R.id.action_chart);
        assertEquals(main.getString(R.string.txt_fillin_loan_amount), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        drawer(R.id.nav_regular_investment);
        // Here only the monthly field is empty, yet the detail item still refuses. The chart item,
        // by contrast, accepts an empty monthly field in
        // regularInvestmentChartCountsAnEmptyMonthlyFieldAsZero.
        fill("1000", "5", "1");
        pick(R.id.action_detail);
        assertEquals(main.getString(R.string.txt_fillin_loan_amount), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void compoundInterestChartHasABarAYear() {
        fill("1000", "5", "3");
        Intent intent = pick(R.id.action_chart);
        assertEquals("1", intent.getStringExtra("flag"));
        ActivityController<compoundinterestchart> controller =
                Robolectric.buildActivity(compoundinterestchart.class, intent).setup();
        Activity chart = controller.get();
        // The bars are 1000 × 1.05, × 1.05² and × 1.05³, one per year, compared within 0.01.
        assertArrayEquals(new float[] {1050f, 1102.5f, 1157.625f}, bars(chart), 0.01f);
        assertBanner(chart);
        AdView adView = banner(chart);
        controller.destroy();
        assertNull(adView.getBackground());
    }

    @Test
    public void regularInvestmentFollowsTyping() {
        drawer(R.id.nav_regular_investment);
        fill("1000", "5", "2", "100");
        // (1000 + 1200) × 1.05 = 2310, then (2310 + 1200) × 1.05 = 3685.50.
        assertEquals("3,685.50", text(R.id.txtanswer));
        // Invested: 1,000 + 100 × 12 × 2 = 3,400. Interest: 3,685.50 − 3,400 = 285.50.
        assertEquals("3,400.00", text(R.id.txttotalinvertment));
        assertEquals("285.50", text(R.id.txttotalinterestanswer));
    }

    @Test
    public void regularInvestmentDetailEndsOnTheTotal() {
        drawer(R.id.nav_regular_investment);
        fill("1000", "5", "1", "100");
        Intent intent = pick(R.id.action_detail);
        assertEquals(invertmentdetail.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(invertmentdetail.class, intent).setup().get();
        // Over one year, 1,200 is paid in and earns (1,000 + 1,200) × 0.05 = 110 in interest,
        // ending at 2,310.
        assertTrue(lastRow(detail).contains("<td>1,200.00</td><td>110.00</td><td>2,310.00</td>"));
    }

    @Test
    public void regularInvestmentChartCountsAnEmptyMonthlyFieldAsZero() {
        drawer(R.id.nav_regular_investment);
        fill("1000", "5", "3");
        Intent intent = pick(R.id.action_chart);
        assertEquals("2", intent.getStringExtra("flag"));
        Activity chart = Robolectric.buildActivity(compoundinterestchart.class, intent).setup().get();
        // With the monthly field empty the chart gets only three fields, reads monthly as 0, and
        // its bars equal plain compounding.
        assertArrayEquals(new float[] {1050f, 1102.5f, 1157.625f}, bars(chart), 0.01f);
    }

    /** The banner's unit, test device and adaptive width. */
    static void assertBanner(Activity activity) {
        AdView adView = banner(activity);
        assertEquals(activity.getString(R.string.admob_main_activity_unit_id), adView.getAdUnitId());
        // MobileAds holds one configuration per process, so this reads the last one set, which
        // must list Calculate's single test device id.
        assertEquals(Collections.singletonList(new Calculate().TestDevice),
                MobileAds.getRequestConfiguration().getTestDeviceIds());
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The adaptive width is the screen width in dp, pixels divided by density and truncated to
        // an int.
        assertEquals((int) (metrics.widthPixels / metrics.density), adView.getAdSize().getWidth());
    }

    /** The banner that the screen shown now has added to its adView container. */
    static AdView banner(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.adView);
        // The banner must be the container's first child; an empty container gives null.
        return (AdView) container.getChildAt(0);
    }

    /** Types the values into principal, rate, years and monthly investment, in that order. */
    private void fill(String... values) {
        // Fewer values leave the later fields untouched, while a fifth value would run past this
        // array.
        int[] fields = {R.id.editTextInitialPrincipal, R.id.editTextAnnualInterestRate, R.id.editTextYears,
                R.id.editTextMonthlyInvertment};
        for (int i = 0; i < values.length; i++) {
            type(fields[i], values[i]);
        }
    }

    /**
     * setText fires the field's text watchers as typing would, so the screen recalculates.
     */
    private void type(int id, String text) {
        ((TextView) main.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void drawer(int item) {
        NavigationView navView = main.findViewById(R.id.nav_view);
        // This fires MainActivity's drawer listener, whose fragment replace only runs once the
        // main looper is idled.
        navView.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the toolbar's menu item and returns the activity it started, if any. */
    private Intent pick(int item) {
        // Idles first so any pending fragment transaction has run before the menu is used.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The item must exist and be handled. Taking the next started intent removes it from the
        // queue, so a later pick sees only its own.
        assertTrue(toolbar.getMenu().performIdentifierAction(item, 0));
        return shadowOf(main).getNextStartedActivity();
    }

    private static String lastRow(Activity detail) {
        WebView webView = detail.findViewById(R.id.detailWebview);
        String html = shadowOf(webView).getLastLoadData().data;
        // Everything from the last "<tr" to the end: the final table row plus any closing markup.
        return html.substring(html.lastIndexOf("<tr"));
    }

    private static float[] bars(Activity chart) {
        BarChart barChart = chart.findViewById(R.id.idBarChart);
        BarDataSet set = barChart.getData().getDataSetByIndex(0);
        float[] values = new float[set.getEntryCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = set.getEntryForIndex(i).getY();
        }
        return values;
    }
}
