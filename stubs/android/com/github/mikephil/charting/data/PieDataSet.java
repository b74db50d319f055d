// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data.PieDataSet).
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class PieDataSet implements IDataSet {
    public final List<PieEntry> entries;
    public List<Integer> mColors;
    public ValueFormatter valueFormatter;
    public Typeface valueTypeface;

    /**
     * Takes no label, unlike MPAndroidChart's PieDataSet(entries, label).
     */
    public PieDataSet(List<PieEntry> entries) {
        this.entries = entries;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    @Override
    public void applyValueTextSize() {
    }

    @Override
    public void applyValueTextColor() {
    }

    @Override
    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }
}
