/*
 * Activity that only shows the activity_popup_model layout, with no toolbar setup, ads or
 * listeners of its own.
 */
package com.valvitix.easy_earn;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PopupModelActivity extends AppCompatActivity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_model);
    }
}
