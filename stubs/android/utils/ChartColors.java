// Stand-in for MPAndroidChart's ColorTemplate palette: the result chart's slice colours (correct, wrong, skipped).
package utils;

import android.graphics.Color;

public final class ChartColors {
    public static final int[] PALETTE = {Color.rgb(46, 160, 67), Color.rgb(211, 47, 47), Color.rgb(158, 158, 158)};
}
