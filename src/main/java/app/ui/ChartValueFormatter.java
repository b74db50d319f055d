/*
 * Chart value formatter that only appends a percent sign, so the values it gets must already be
 * percentages.
 */
package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Formats the result chart's slice values as percentages, e.g. "33.3 %".
 */
public class ChartValueFormatter extends ValueFormatter {
    /**
     * Groups thousands and keeps one decimal, so 1234.56 becomes "1,234.6".
     */
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
