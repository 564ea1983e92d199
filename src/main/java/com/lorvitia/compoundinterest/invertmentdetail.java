/*
 * Shows a year-by-year growth table for a compound-interest plan in a WebView, with an adaptive
 * banner ad below it. onCreate reads one string extra and splits it on "~#~" into a starting
 * amount, an annual rate in percent, a number of years and an amount that is multiplied by 12 for
 * each year. It then builds an HTML table row by row and loads it into the WebView. loadBanner and
 * getAdSize size the banner to the screen width in dp and request an ad, and onDestroy destroys
 * the banner. Pressing the up arrow finishes the activity.
 */
package com.lorvitia.compoundinterest;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class invertmentdetail extends AppCompatActivity {

    /**
     * Formats with thousands grouping and exactly two decimals, e.g. 3982 prints as 3,982.00.
     */
    public DecimalFormat money;

    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_layout);
        setTitle(R.string.txt_invertment_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WebView webView = findViewById(R.id.detailWebview);

        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><style type=\"text/css\">.tableheader{" +
                "height:30px;" +
                "padding:10px;" +
                "background-color:RGB( 16, 174, 254\n" +
                ");" +
                "}" +
                "td{" +
                "height:30px;" +
                "padding:10px;" +
                "text-align:center;" +
                "}" +
                "</style></head><body>" +
                "<table border=\"0\" width=\"100%\">" +
                "<tr class=\"tableheader\">" +
                "<td style=\"color:RGB( 255, 255, 255)\">Year(s)</td>" +
                "<td style=\"color:RGB( 255, 255, 255)\">Invertment Amount (Yearly)</td>" +
                "<td style=\"color:RGB( 255, 255, 255)\">Interest</td>" +
                "<td style=\"color:RGB( 255, 255, 255)\">Total Accumulated Funds</td>" +
                "</tr>" ;

        this.money = new DecimalFormat("#,##0.00");
        Bundle bundle = getIntent().getExtras();
        // The key is spelled "paremeter" and must match the sender's key. Field order in the
        // value: 0 starting amount, 1 annual rate in percent, 2 years, 3 the amount that becomes
        // the yearly contribution when multiplied by 12.
        String parameter = bundle.getString("paremeter");
        String[] dataarray = parameter.split("~#~");


        // The year 0 row shows only the starting amount; the contribution and interest cells stay
        // blank.
        html += "<tr style=\"background:RGB( 206, 207, 208)\">";
        html += "<td>";
        html += "0";
        html += "</td>";
        html += "<td>";
        html += "";
            html += "</td>";
            html += "<td>";
            html += "";
            html += "</td>";
            html += "<td>";

            html += this.money.format(Double.parseDouble(dataarray[0]));
            html += "</td>";
            html += "</tr>";

        // Running balance carried from year to year, starting at the principal.
        double reportamount = Double.parseDouble(dataarray[0]);
        double totalinterestperyear;
        double totalinterest =  0;
        // The year count is parsed again on each pass; with 0 or fewer years the loop is skipped,
        // leaving only the year 0 row and the totals row.
        for(int t = 1; t <= Integer.parseInt(dataarray[2]); t++) {
            String background = "";
            // Even years share the year 0 row's shade and odd years use the other colour, so the
            // rows alternate.
            if((t % 2) == 0){
                background = "style=\"background:RGB( 206, 207, 208)\"";
            }
            else {
                background = "style=\"background:RGB( 255, 255, 255)\"";
            }
            html += "<tr " + background + ">";
            html += "<td>";
            html += t;
            html += "</td>";
            html += "<td>";
            double yearlyAmount = Double.parseDouble(dataarray[3]) * 12;
            html += this.money.format(yearlyAmount);
            html += "</td>";
            html += "<td>";
            // Interest is earned on the year's whole contribution plus the prior balance,
            // compounding once a year. Example: principal 1000, rate 10, 2 years, field 3 equal to
            // 100 gives 1200 a year; year 1 interest is 0.10 × 2200 = 220 with balance 2420, and
            // year 2 interest is 0.10 × 3620 = 362 with balance 3982.
            totalinterestperyear = (Double.parseDouble(dataarray[1])/100) * (yearlyAmount + reportamount);
            html += this.money.format(totalinterestperyear);
            html += "</td>";
            html += "<td>";
            // The balance is updated only after the interest is computed, so the next year
            // compounds on the new total.
            reportamount = reportamount + yearlyAmount + totalinterestperyear;
            html += this.money.format(reportamount);
            html += "</td>";
            html += "</tr>";
            totalinterest += totalinterestperyear;

        }
        html += "<tr class=\"tableheader\">";
        html += "<td>" + "</td>";
        // Total contributed is the yearly amount times the years, 1200 × 2 = 2400 in the example;
        // the row then shows total interest 582 and final balance 3982.
        html += "<td>" + this.money.format(Double.parseDouble(dataarray[3]) * 12 * Integer.parseInt(dataarray[2])) + "</td>";
        html += "<td>" + this.money.format(totalinterest) + "</td>";
        html += "<td>" + this.money.format(reportamount) + "</td></tr>";
        html += "</table>";
        html += "</body></html>";

        webView.loadData(html, "text/html", "UTF-8");

        // Adds a banner ad view to the ad container
        ConstraintLayout constraintLayoutView = findViewById(R.id.adView);
        // The banner is created in code rather than in the layout, then placed inside the adView
        // container.
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getString(R.string.admob_main_activity_unit_id));
        constraintLayoutView.addView(adView);

        loadBanner(this, adView);
    }

    @Override
    protected void onDestroy() {
        // The banner and its web content go with the screen.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        // Only the up arrow is acted on, but every item reports true, so no other handler sees any
        // selection.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return true;
    }

    /**
     * Also loads the banner of compoundinterestchart's screen.
     */
    static void loadBanner(Activity activity, AdView adView) {
        // The test-device configuration is set globally through MobileAds before the request is
        // loaded.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The test id is the TestDevice field read from a new Calculate instance.
        List<String> testDeviceIds = Collections.singletonList(new Calculate().TestDevice);
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        // The size is set before loadAd, which an AdView requires.
        AdSize adSize = getAdSize(activity);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private static AdSize getAdSize(Activity activity) {
        // Determine the screen width to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the pixel width to density-independent units and truncates it, e.g. 1080 px at
        // density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
