package com.valvitix.easy_earn;

import android.os.Bundle;

import g.h_2;

public class PopupModelActivity extends h_2
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_model);
    }
}
