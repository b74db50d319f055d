// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts.PieChart): keeps what is set, draws nothing.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public class PieChart extends View {
    public ChartAnimator mAnimator;
    public Object[] mIndicesToHighlight;
    public Object[] mLastHighlighted;
    public ChartData mData;
    public final Description mDescription = new Description();
    public final Legend mLegend = new Legend();
    public boolean mUsePercentValues, mRotateEnabled, mHighlightPerTapEnabled, mDrawEntryLabels;
    public float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    public float mDragDecelerationFrictionCoef, mRotationAngle;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAnimator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public void setRotationAngle(float angle) {
        // The library normalises the angle into 0 to 360 degrees, so 450 becomes 90; this stub
        // keeps 450.
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setData(ChartData data) {
        // The library also recomputes its offsets and redraws on new data; here only the reference
        // is kept.
        mData = data;
    }

    public void setLastHighlighted(Object[] highs) {
        mLastHighlighted = highs;
    }
}
