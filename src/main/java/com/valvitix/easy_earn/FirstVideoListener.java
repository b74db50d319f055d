package com.valvitix.easy_earn;

import jd.e_2;

import kd.a_2;

public final class FirstVideoListener extends a_2
{
    @Override
    public final void j(e_2 player)
    {
        player.e("TUt8mm9KLRA", 0.0f);
    }
}
