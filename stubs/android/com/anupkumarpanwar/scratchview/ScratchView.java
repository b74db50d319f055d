// Stand-in for ScratchView (com.anupkumarpanwar.scratchview.ScratchView): a touch reveals it at once, it draws no cover.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {
    private IRevealListener revealListener;
    private boolean revealed;

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRevealListener(IRevealListener listener) {
        revealListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!revealed) {
            revealed = true;
            if (revealListener != null) {
                // The percent is reported once, as 1f, with no values in between.
                revealListener.onRevealPercentChangedListener(this, 1f);
                revealListener.onRevealed(this);
            }
        }
        return true;
    }
}
