// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components.Legend).
package com.github.mikephil.charting.components;

public class Legend {
    /**
     * Ints here; MPAndroidChart uses enums.
     */
    public int horizontalAlignment, verticalAlignment, orientation;
    public boolean drawInside, wordWrapEnabled;
    public float xEntrySpace, yEntrySpace;
}
