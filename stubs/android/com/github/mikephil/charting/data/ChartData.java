// Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting.data.ChartData).
package com.github.mikephil.charting.data;

import java.util.ArrayList;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class ChartData {
    public final ArrayList<IDataSet> mDataSets = new ArrayList<>();
}
