/*
 * Computes what a starting sum plus a fixed monthly deposit grows to at an annual rate over a
 * number of years, and refreshes the results whenever any input changes. onCreateView binds four
 * input fields and three result views. It attaches a watcher to each input that trims surplus
 * separators and then calls Calculation, which fills the results only once all four inputs pass
 * the Calculate checks. The options menu sends the same four raw input strings to a detail screen
 * or a chart screen. A width-adapted banner ad is created with the view and destroyed with it.
 */
package com.lorvitia.compoundinterest.ui.regularinvestment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.lorvitia.compoundinterest.Calculate;
import com.lorvitia.compoundinterest.R;
import com.lorvitia.compoundinterest.compoundinterestchart;
import com.lorvitia.compoundinterest.invertmentdetail;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class RegularInvestmentFragment extends Fragment {

    /**
     * Shared helper used for the input checks, separator trimming, the growth formula and the
     * test-device id given to the ad configuration.
     */
    private final Calculate cal = new Calculate();
    private AutoCompleteTextView editTextInitialPrincipal;
    private AutoCompleteTextView editTextAnnualInterestRate;
    private AutoCompleteTextView editTextYears;
    private AutoCompleteTextView editTextMonthlyInvertment;
    private TextView txtanswer;
    private TextView txttotalinterestanswer;
    private TextView txttotalinvertment;
    /**
     * Assigned in onCreateView before any watcher is attached, so Calculation always finds it set.
     * The pattern groups thousands and keeps exactly two decimals, so 1234.5 is shown as 1,234.50.
     */
    public DecimalFormat money;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this the host does not call onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.fragment_regular_investment, container, false);

        money = new DecimalFormat("#,##0.00");

        editTextInitialPrincipal = v.findViewById(R.id.editTextInitialPrincipal);
        editTextAnnualInterestRate = v.findViewById(R.id.editTextAnnualInterestRate);
        editTextYears = v.findViewById(R.id.editTextYears);
        editTextMonthlyInvertment = v.findViewById(R.id.editTextMonthlyInvertment);
        txtanswer = v.findViewById(R.id.txtanswer);
        txttotalinterestanswer = v.findViewById(R.id.txttotalinterestanswer);
        txttotalinvertment = v.findViewById(R.id.txttotalinvertment);
        
        editTextInitialPrincipal.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String text = editTextInitialPrincipal.getText().toString();
                // Counts every '.', '!' and '?' character. For "12.5" the count is 1 and the
                // result is recalculated at once, while "12.5." gives 2 and the extra separator is
                // removed first.
                int count = text.length() - text.replaceAll("[.!?]+", "").length();
                if(count<=1) {
                    Calculation();
                }else
                {
                    // Drops the separator just typed. setText fires this watcher again, so input
                    // with several extra separators is trimmed one per nested pass until at most
                    // one is left.
                    cal.removingseparator(editTextInitialPrincipal);
                    Calculation();
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Same separator check as the principal field, applied to the monthly deposit; the rate
        // and years watchers below repeat it unchanged.
        editTextMonthlyInvertment.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String text = editTextMonthlyInvertment.getText().toString();
                int count = text.length() - text.replaceAll("[.!?]+", "").length();
                if(count<=1) {
                    Calculation();
                }else
                {
                    cal.removingseparator(editTextMonthlyInvertment);
                    Calculation();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        editTextAnnualInterestRate.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                String text = editTextAnnualInterestRate.getText().toString();
                int count = text.length() - text.replaceAll("[.!?]+", "").length();
                if(count<=1) {
                    Calculation();
                }else
                {
                    cal.removingseparator(editTextAnnualInterestRate);
                    Calculation();
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        editTextYears.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                String text = editTextYears.getText().toString();
                int count = text.length() - text.replaceAll("[.!?]+", "").length();
                if(count<=1) {
                    Calculation();
                }else
                {
                    cal.removingseparator(editTextYears);
                    Calculation();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The banner is built in code and placed inside the placeholder layout. adView must be
        // assigned here before loadBanner runs, since loadBanner sizes and loads that instance.
        ConstraintLayout adViewLayout = v.findViewById(R.id.adView);
        adView = new AdView(getActivity());
        adView.setAdUnitId(getString(R.string.admob_main_activity_unit_id));
        adViewLayout.addView(adView);
        loadBanner();

        return v;

    }

    private AdView adView;
    /**
     * Registers the test-device list globally with MobileAds before calling loadAd, so the
     * configuration already applies to this request.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        List<String> testDeviceIds = Collections.singletonList(cal.TestDevice);
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // Get the ad size with screen width.
        AdSize adSize = getAdSize();

        // Set the ad size for the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad into the ad view.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;

        // Converts the pixel width to density-independent units and truncates it. For example,
        // 1080 px at density 2.75 gives 392.7, which the cast turns into 392.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return  AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
    }

    /**
     * Does nothing unless all four fields pass checkingtext, so the result views keep their last
     * values while any input is incomplete.
     */
    public void Calculation(){
        if (cal.checkingtext(editTextInitialPrincipal) && cal.checkingtext(editTextAnnualInterestRate)
                && cal.checkingtext(editTextYears) && cal.checkingtext(editTextMonthlyInvertment)){
            // Arguments go in the order principal, annual rate, years, monthly deposit; the growth
            // formula itself is in Calculate.
            final double totalaccumulated = cal.compoundinterestinvertment(Double.parseDouble(editTextInitialPrincipal.getText().toString()), Double.parseDouble(editTextAnnualInterestRate.getText().toString()), Double.parseDouble(editTextYears.getText().toString()), Double.parseDouble(editTextMonthlyInvertment.getText().toString()));
            txtanswer.setText(money.format(totalaccumulated));
            // Total invested is the principal plus the monthly deposit times 12 times the years.
            // For 1000 principal, 100 monthly and 2 years this gives 1000 + 2400 = 3400. The
            // interest shown below is the computed total minus that sum.
            final double totalinvertment = Double.parseDouble(editTextInitialPrincipal.getText().toString())
                    + (Double.parseDouble(editTextMonthlyInvertment.getText().toString()) * 12 * Double.parseDouble(editTextYears.getText().toString()));
            txttotalinvertment.setText(money.format(totalinvertment));
            txttotalinterestanswer.setText(money.format(totalaccumulated - totalinvertment));
        }
    }

    @Override
    public void onDestroyView() {
        // The banner goes with the view; onCreateView makes a new one.
        adView.destroy();
        super.onDestroyView();
     }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the main menu; onOptionsItemSelected reacts to its detail and chart items.
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_detail) {
            // The detail screen needs all four inputs. They are sent as raw text joined by "~#~",
            // for example "1000~#~5~#~2~#~100", so the receiver must split them in this order.
            if (cal.checkingtext(editTextInitialPrincipal) && cal.checkingtext(editTextAnnualInterestRate)
                    && cal.checkingtext(editTextYears) && cal.checkingtext(editTextMonthlyInvertment)) {
                Intent intent = new Intent(getActivity(), invertmentdetail.class);
                intent.putExtra("paremeter", editTextInitialPrincipal.getText().toString() + "~#~" + editTextAnnualInterestRate.getText().toString() + "~#~" +
                        editTextYears.getText().toString() + "~#~" + editTextMonthlyInvertment.getText().toString());
                startActivity(intent);
            }else {
                Toast.makeText(getContext(), getString(R.string.txt_fillin_loan_amount), Toast.LENGTH_SHORT).show();
            }
            // Returns true even when only the toast was shown, so the selection counts as handled
            // and is not passed on.
            return true;
        } else if (item.getItemId() == R.id.action_chart) {
            // Unlike the detail action, this check skips the monthly field, so an empty deposit
            // can be sent, as in "1000~#~5~#~2~#~". The extra flag "2" travels alongside.
            if (cal.checkingtext(editTextInitialPrincipal) && cal.checkingtext(editTextAnnualInterestRate)
                    && cal.checkingtext(editTextYears))
            {
                Intent intent = new Intent(getActivity(), compoundinterestchart.class);
                intent.putExtra("paremeter", editTextInitialPrincipal.getText().toString() + "~#~" + editTextAnnualInterestRate.getText().toString() + "~#~" +
                        editTextYears.getText().toString() + "~#~" + editTextMonthlyInvertment.getText().toString());
                intent.putExtra("flag", "2");
                startActivity(intent);
            }else {
                Toast.makeText(getContext(), getString(R.string.txt_fillin_loan_amount), Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        // Items other than detail and chart return false, so other handlers can still process
        // them.
        return false;
    }
}
