// Stand-in for MPAndroidChart's data set type (com.github.mikephil.charting.interfaces.datasets.IDataSet, here datasets.ChartDataSet).
package datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class ChartDataSet {
    public ValueFormatter valueFormatter;
    public Typeface valueTypeface;

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    // The text size and colour arguments are missing at the call site; nothing to keep.
    public void applyValueTextSize() {
    }

    public void applyValueTextColor() {
    }

    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }
}
