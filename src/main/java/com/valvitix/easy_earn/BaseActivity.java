package com.valvitix.easy_earn;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import g.h_2;

public class BaseActivity extends h_2
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
