/*
 * Handles the scratch view's callbacks for ScratchCardActivity. When the card is fully revealed,
 * it fills the activity's shared dialog with the reward popup showing activity.points. It wires
 * the add-to-balance button to ScratchCardClickListener.
 */
package com.valvitix.easy_earn.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.valvitix.easy_earn.R;

public final class RevealListener implements ScratchView.IRevealListener
{
    public final ScratchCardActivity activity;

    public RevealListener(final ScratchCardActivity aActivity)
    {
        super();
        this.activity = aActivity;
    }

    @Override
    public final void onRevealed(ScratchView scratchView)
    {
        activity.dialog.setContentView(R.layout.popup_dialog);
        // The dialog cannot be dismissed by Back or an outside tap, so the popup closes only
        // through the add-to-balance button's handling.
        activity.dialog.setCancelable(false);
        TextView txt = activity.dialog.findViewById(R.id.txt);
        AppCompatButton addToBalance = activity.dialog.findViewById(R.id.add_to_balance_btn);
        txt.setText("You`ve got " + activity.points + " points");
        addToBalance.setOnClickListener(new ScratchCardClickListener(this));
        activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.dialog.show();
    }

    /**
     * Partial scratch progress is ignored. Only a full reveal opens the popup.
     */
    @Override
    public final void onRevealPercentChangedListener(ScratchView scratchView, float percent)
    {
    }
}
