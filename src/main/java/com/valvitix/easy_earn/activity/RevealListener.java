package com.valvitix.easy_earn.activity;

import com.anupkumarpanwar.scratchview.ScratchView;

public final class RevealListener implements ScratchView.b_2
{
    public final ScratchCardActivity activity;

    public RevealListener(final ScratchCardActivity aActivity)
    {
        super();
        this.activity = aActivity;
    }
}
