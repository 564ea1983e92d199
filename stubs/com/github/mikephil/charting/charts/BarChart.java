/*
 * Stands in for the chart library's bar chart, which no registry here serves: a view that keeps
 * the data it is given and draws one filled bar per entry of its data set, side by side from the
 * left, with the heights scaled to the largest value, and the set's label below them.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

public class BarChart extends View {

    private final Paint barPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.rgb(16, 174, 254));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        BarDataSet set = data.getDataSetByIndex(0);
        float max = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        float bottom = getHeight() - textPaint.getTextSize() * 2;
        canvas.drawText(set.getLabel(), 0, getHeight() - textPaint.getTextSize() / 2, textPaint);
        if (max <= 0) {
            return;
        }
        float slot = (float) getWidth() / set.getEntryCount();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float top = bottom - bottom * Math.max(0, set.getEntryForIndex(i).getY()) / max;
            canvas.drawRect(i * slot + slot * 0.1f, top, (i + 1) * slot - slot * 0.1f, bottom, barPaint);
        }
    }
}
