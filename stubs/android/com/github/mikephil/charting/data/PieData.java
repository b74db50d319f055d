// Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting.data.PieData).
package com.github.mikephil.charting.data;

public class PieData extends ChartData {
    public PieData(PieDataSet dataSet) {
        mDataSets.add(dataSet);
    }
}
