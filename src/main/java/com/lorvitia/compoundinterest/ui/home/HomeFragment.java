/*
 * Shows a compound-interest calculator screen in which three inputs (principal, annual rate,
 * years) are turned into a final amount and a total-interest figure after every edit, with a
 * banner ad shown in the layout's ad container. onCreateView looks up the views, attaches one text
 * watcher per input that each end in Calculation, then builds the banner and loads it. Calculation
 * and both menu actions rely on the shared Calculate instance to check every input before it is
 * parsed. The menu passes the three raw input strings, joined by "~#~", to a detail screen or a
 * chart screen; onDestroyView releases the banner and the binding.
 */
package com.lorvitia.compoundinterest.ui.home;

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

import androidx.annotation.NonNull;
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
import com.lorvitia.compoundinterest.compoundinterestdetail;
import com.lorvitia.compoundinterest.databinding.FragmentHomeBinding;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class HomeFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView; it is set to null afterwards so the
     * fragment does not hold on to a destroyed view.
     */
    private FragmentHomeBinding binding;
    private TextView txtanswer, txttotalinterestanswer;
    private AutoCompleteTextView editTextInitialPrincipal, editTextAnnualInterestRate, editTextYears;
    /**
     * Created in onCreateView, so it is null before the first view is built.
     */
    public DecimalFormat money;
    /**
     * One Calculate instance shared by the text watchers, Calculation and the menu handlers.
     */
    private final Calculate cal = new Calculate();
    /**
     * A new banner is created on each onCreateView and destroyed in onDestroyView.
     */
    private AdView adView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so that the fragment's onCreateOptionsMenu and onOptionsItemSelected are called.
        setHasOptionsMenu(true);

        // attachToParent is false because the fragment manager adds the returned root to the
        // container; attaching here as well would give the view a parent twice.
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        View root = binding.getRoot();

        // Grouped thousands and two decimals, for example 1234567.891 becomes "1,234,567.89" and
        // 0.5 becomes "0.50".
        money = new DecimalFormat("#,##0.00");
        // These ids must exist in the home layout, since the watchers below are attached to the
        // views without null checks.
        editTextInitialPrincipal = root.findViewById(R.id.editTextInitialPrincipal);
        editTextAnnualInterestRate = root.findViewById(R.id.editTextAnnualInterestRate);
        editTextYears = root.findViewById(R.id.editTextYears);
        txtanswer = root.findViewById(R.id.txtanswer);
        txttotalinterestanswer = root.findViewById(R.id.txttotalinterestanswer);

        editTextInitialPrincipal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The mark count is the full length minus the length with every '.', '!' and '?'
                // removed, for example "1.5." gives 4 minus 2, which is 2 marks.
                String regex = "[.!?]+";
                int numberoftextlength = editTextInitialPrincipal.getText().toString().length();
                int numberofdot = numberoftextlength - editTextInitialPrincipal.getText().toString().replaceAll(regex, "").length();
                // Zero or one mark goes straight to Calculation; two or more are reduced first.
                if(numberofdot<=1){
                    Calculation();
                }
                else{
                    // With more than one mark, the mark just typed is dropped. setText fires this
                    // watcher again on the shorter text, so Calculation can run on both passes.
                    cal.removingseparator(editTextInitialPrincipal);
                    Calculation();
                }
            }
        });

        // Same rule as the principal watcher, applied to the rate input.
        editTextAnnualInterestRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String regex = "[.!?]+";
                int numberoftextlength = editTextAnnualInterestRate.getText().toString().length();
                int numberofdot = numberoftextlength - editTextAnnualInterestRate.getText().toString().replaceAll(regex, "").length();
                if(numberofdot<=1){
                    Calculation();
                }
                else{
                    // Changing the text here re-enters this watcher, so the count is checked again
                    // on the shorter text.
                    cal.removingseparator(editTextAnnualInterestRate);
                    Calculation();
                }
            }
        });

        // Same rule again, applied to the years input.
        editTextYears.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String regex = "[.!?]+";
                int numberoftextlength = editTextYears.getText().toString().length();
                int numberofdot = numberoftextlength - editTextYears.getText().toString().replaceAll(regex, "").length();
                if(numberofdot<=1){
                    Calculation();
                }
                else{
                    cal.removingseparator(editTextYears);
                    Calculation();
                }
            }
        });

        // Container in the layout that holds the banner ad.
        ConstraintLayout adContainerView = root.findViewById(R.id.adView);

        // Create a new AdView and set the ad unit ID on it.
        adView = new AdView(getActivity());
        adView.setAdUnitId(getString(R.string.admob_main_activity_unit_id));
        adContainerView.addView(adView);
        // The ad unit is set above and loadBanner sets the size before loadAd, which the ads SDK
        // needs before it can load a banner.
        loadBanner();

        return root;
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Register the test device for ads.
        List<String> testDeviceIds = Collections.singletonList(cal.TestDevice);
        // This configuration applies to all later ad requests made through MobileAds, so it is set
        // before loadAd below.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // Get the calculated ad size.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    /**
     * Turns the display width into dp for an adaptive banner, for example 1080 pixels at a density
     * of 2.625 gives 411.43, which the int cast truncates to 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Get adaptive ad size for the width in dp.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK picks the banner height for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
    }

    /**
     * If any input fails its check, nothing is written, so the results from the last valid input
     * stay on screen.
     */
    public void Calculation() {
        if (cal.checkingtext(editTextInitialPrincipal)) {
            if (cal.checkingtext(editTextAnnualInterestRate)) {
                if (cal.checkingtext(editTextYears)) {
                    // The values are parsed only after all three checks pass, and they are passed
                    // in the order principal, rate, years.
                    double answer = cal.compoundinterest(Double.parseDouble(editTextInitialPrincipal.getText().toString()), Double.parseDouble(editTextAnnualInterestRate.getText().toString()), Double.parseDouble(editTextYears.getText().toString()));
                    txtanswer.setText(money.format(answer));

                    // Total interest is the final amount minus the principal, for example 1102.5
                    // minus 1000 is shown as "102.50".
                    double totalinterest = answer - Double.parseDouble(editTextInitialPrincipal.getText().toString());
                    txttotalinterestanswer.setText(money.format(totalinterest));
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The banner goes with the view; onCreateView makes a new one.
        adView.destroy();
        // The banner is destroyed before the view goes away, and binding is cleared after super.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Both menu items apply the same input check and return true whether or not they start a
        // screen; other ids return false so default handling runs.
        if (item.getItemId() == R.id.action_detail) {
            if (!cal.checkingtext(editTextInitialPrincipal) || !cal.checkingtext(editTextAnnualInterestRate) || !cal.checkingtext(editTextYears)) {
                // A single message is shown whichever of the three inputs failed the check.
                Toast.makeText(getContext(), getString(R.string.txt_fillin_loan_amount), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(getActivity(), compoundinterestdetail.class);
                // The receiving screen reads the "paremeter" key, for example "1000~#~5~#~10" for
                // a principal of 1000, a rate of 5 and 10 years.
                intent.putExtra("paremeter", editTextInitialPrincipal.getText().toString() + "~#~" + editTextAnnualInterestRate.getText().toString() + "~#~" + editTextYears.getText().toString());
                startActivity(intent);
            }
            return true;
        } else if (item.getItemId() == R.id.action_chart) {
            if (!cal.checkingtext(editTextInitialPrincipal) || !cal.checkingtext(editTextAnnualInterestRate) || !cal.checkingtext(editTextYears)) {
                Toast.makeText(getContext(), getString(R.string.txt_fillin_loan_amount), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(getActivity(), compoundinterestchart.class);
                intent.putExtra("paremeter", editTextInitialPrincipal.getText().toString() + "~#~" + editTextAnnualInterestRate.getText().toString() + "~#~" + editTextYears.getText().toString());
                // Only the chart screen gets this extra flag, set to "1".
                intent.putExtra("flag", "1");
                startActivity(intent);
            }
            return true;
        }

        return false;
    }
}
