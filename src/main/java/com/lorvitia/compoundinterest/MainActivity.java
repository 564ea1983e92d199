/*
 * Sets up the single-activity shell. It inflates the main layout, makes the toolbar the action bar
 * and links it to the drawer through a toggle. On each drawer pick it swaps a fresh screen
 * fragment into the container and closes the drawer. On a first start it checks the home item and
 * shows the compound-interest screen; on re-creation nothing is added, because the fragment
 * manager restores the fragment that was shown.
 */
package com.lorvitia.compoundinterest;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorvitia.compoundinterest.databinding.ActivityMainBinding;
import com.lorvitia.compoundinterest.ui.home.HomeFragment;
import com.lorvitia.compoundinterest.ui.regularinvestment.RegularInvestmentFragment;

/**
 * The launcher: a toolbar, and a navigation drawer whose two items show the compound-interest
 * screen (shown at start) or the regular-investment screen.
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBarMain.toolbar);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.appBarMain.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        binding.navView.setNavigationItemSelectedListener(item -> {
            // Any item other than the regular-investment one, the home item included, gives a new
            // compound-interest screen.
            show(item.getItemId() == R.id.nav_regular_investment ? new RegularInvestmentFragment() : new HomeFragment());
            binding.drawerLayout.closeDrawers();
            return true;
        });
        if (savedInstanceState == null) {
            binding.navView.setCheckedItem(R.id.nav_home);
            show(new HomeFragment());
        }
    }

    private void show(Fragment fragment) {
        // replace drops whatever fragment the container held, and commit only schedules the
        // change, so it runs later on the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
