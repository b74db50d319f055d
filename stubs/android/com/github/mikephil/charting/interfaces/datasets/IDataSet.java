// Stand-in for MPAndroidChart's IDataSet (com.github.mikephil.charting.interfaces.datasets.IDataSet).
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet {
    void setValueFormatter(ValueFormatter formatter);

    // The text size and colour arguments are missing at the call site; nothing to keep.
    void applyValueTextSize();

    void applyValueTextColor();

    void setValueTypeface(Typeface typeface);
}
