// Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting.data.ChartData, here chartdata.ChartData).
package chartdata;

import java.util.ArrayList;

import datasets.ChartDataSet;

public class ChartData {
    public final ArrayList<ChartDataSet> dataSets = new ArrayList<>();
}
