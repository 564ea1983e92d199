/*
 * Draws the chart screen from the launching intent. It splits the parameter string into fields and
 * recomputes the balance with Calculate for each year from 1 to N. Each year becomes one entry of
 * the bar chart. It then adds a banner whose ad view it destroys when the screen goes, and the
 * action bar's up arrow closes the screen.
 */
package com.lorvitia.compoundinterest;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.gms.ads.AdView;
import com.lorvitia.compoundinterest.databinding.ActivityBarchartBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar a year, years 1 to N, of the balance at that year's end, for the values passed in the
 * launching intent: "paremeter" is principal~#~rate~#~years, plus ~#~monthly from the
 * regular-investment screen, and "flag" is "1" (compound interest) or "2" (regular investment).
 */
public class compoundinterestchart extends AppCompatActivity {

    private final Calculate cal = new Calculate();
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBarchartBinding binding = ActivityBarchartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.txt_chart);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The parts are indexed without a length check, so fewer than three fields, or a missing
        // extra, throw here or on the next lines.
        String[] dataarray = getIntent().getStringExtra("paremeter").split("~#~");
        double principal = Double.parseDouble(dataarray[0]);
        double rate = Double.parseDouble(dataarray[1]);
        // split drops an empty monthly field, which then counts as 0.
        double monthly = dataarray.length > 3 ? Double.parseDouble(dataarray[3]) : 0;
        // Unlike the two doubles, the years must parse as an int, so a value such as "2.5" throws
        // NumberFormatException.
        int years = Integer.parseInt(dataarray[2]);
        // Any flag other than "2", a missing one included, charts plain compound interest.
        boolean invertment = "2".equals(getIntent().getStringExtra("flag"));
        List<BarEntry> entries = new ArrayList<>();
        // A years value of 0 or less leaves the list empty. For 1,000 at 5 % over 3 years the bars
        // are 1,050, 1,102.5 and 1,157.625.
        for (int t = 1; t <= years; t++) {
            double balance = invertment ? cal.compoundinterestinvertment(principal, rate, t, monthly)
                    : cal.compoundinterest(principal, rate, t);
            entries.add(new BarEntry(t, (float) balance));
        }
        binding.idBarChart.setData(new BarData(new BarDataSet(entries, getString(R.string.txt_chart))));
        binding.idBarChart.invalidate();

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_main_activity_unit_id));
        binding.adView.addView(adView);
        invertmentdetail.loadBanner(this, adView);
    }

    @Override
    protected void onDestroy() {
        // The ad view made in onCreate is destroyed with its screen.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
