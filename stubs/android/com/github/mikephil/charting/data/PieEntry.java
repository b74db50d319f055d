// Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting.data.PieEntry).
package com.github.mikephil.charting.data;

public class PieEntry {
    public final float value;
    public final String label;
    public final Object data;

    public PieEntry(float value, String label, Object data) {
        this.value = value;
        this.label = label;
        this.data = data;
    }
}
