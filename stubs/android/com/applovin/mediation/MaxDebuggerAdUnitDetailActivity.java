// Stand-in for AppLovin MAX's MaxDebuggerAdUnitDetailActivity (com.applovin.mediation).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
