/*
 * Stands in for the chart library's bar data, which no registry here serves: the one data set a
 * chart draws.
 */
package com.github.mikephil.charting.data;

import java.util.Collections;
import java.util.List;

public class BarData {

    private final List<BarDataSet> dataSets;

    public BarData(BarDataSet dataSet) {
        this.dataSets = Collections.singletonList(dataSet);
    }

    public BarDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }
}
