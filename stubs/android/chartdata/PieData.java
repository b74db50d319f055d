// Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting.data.PieData, here chartdata.PieData).
package chartdata;

public class PieData extends ChartData {
    public PieData(PieDataSet dataSet) {
        dataSets.add(dataSet);
    }
}
