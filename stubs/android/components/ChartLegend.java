// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components.Legend, here components.ChartLegend).
package components;

public class ChartLegend {
    public int horizontalAlignment, verticalAlignment, orientation;
    public boolean drawInside, wordWrapEnabled;
    public float xEntrySpace, yEntrySpace;
}
