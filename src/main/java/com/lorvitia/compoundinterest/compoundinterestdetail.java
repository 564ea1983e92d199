package com.lorvitia.compoundinterest;

import android.os.Bundle;

/**
 * The compound-interest screen's year-by-year table: invertmentdetail's table for the three fields
 * principal~#~rate~#~years, with a monthly investment of 0, which leaves plain yearly compounding.
 */
public class compoundinterestdetail extends invertmentdetail {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("paremeter", getIntent().getStringExtra("paremeter") + "~#~0");
        super.onCreate(savedInstanceState);
    }
}
