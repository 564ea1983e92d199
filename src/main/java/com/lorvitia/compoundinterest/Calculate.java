package com.lorvitia.compoundinterest;

import android.widget.AutoCompleteTextView;

/**
 * The calculations behind both screens, with yearly compounding at a rate given in percent.
 */
public class Calculate {

    /**
     * The test device that every screen hands to the ads' request configuration.
     */
    public final String TestDevice = "TEST_DEVICE_ID";

    /**
     * Whether the field holds a number. An empty field or text such as "." alone gives false.
     */
    public boolean checkingtext(AutoCompleteTextView textView) {
        try {
            Double.parseDouble(textView.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Takes a second '.', '!' or '?' out of the field: the one just typed, before the cursor, so the
     * digits after it stay. Where the cursor does not follow one (text set in code) the last
     * character goes. setText fires the field's watchers again on the shorter text.
     */
    public void removingseparator(AutoCompleteTextView textView) {
        String text = textView.getText().toString();
        int at = textView.getSelectionEnd() - 1;
        if (at < 0 || !text.substring(at, at + 1).matches("[.!?]")) at = text.length() - 1;
        textView.setText(text.substring(0, at) + text.substring(at + 1));
        // setText moves the cursor to the start, so it is put back where the character was taken
        // out; a nested pass may have shortened the text further.
        textView.setSelection(Math.min(at, textView.getText().length()));
    }

    /**
     * The future value: 1,000 at 5 % for 10 years gives 1,628.89.
     */
    public double compoundinterest(double principal, double rate, double years) {
        return principal * Math.pow(1 + rate / 100, years);
    }

    /**
     * The total with a monthly investment, by invertmentdetail's rule: each year the twelve monthly
     * amounts are added, then the year's interest is earned on the new balance. 1,000 at 5 % with
     * 100 a month gives 2,310 after one year.
     */
    public double compoundinterestinvertment(double principal, double rate, double years, double monthly) {
        double total = principal;
        for (int t = 1; t <= years; t++) {
            total = (total + monthly * 12) * (1 + rate / 100);
        }
        return total;
    }
}
