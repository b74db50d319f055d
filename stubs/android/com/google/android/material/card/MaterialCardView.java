// Stand-in for Material's MaterialCardView (com.google.android.material.card.MaterialCardView); the stroke is drawn as the card's foreground.
package com.google.android.material.card;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView {
    private int strokeColor;

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        GradientDrawable stroke = new GradientDrawable();
        // Width is fixed at 2dp here, while the library's card uses its strokeWidth, which is zero
        // by default.
        stroke.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), color);
        setForeground(stroke);
    }

    public int getStrokeColor() {
        return strokeColor;
    }
}
