// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data.PieDataSet, here chartdata.PieDataSet).
package chartdata;

import java.util.List;

import datasets.ChartDataSet;

public class PieDataSet extends ChartDataSet {
    public final List<PieEntry> entries;
    public List<Integer> colors;

    public PieDataSet(List<PieEntry> entries) {
        this.entries = entries;
    }
}
