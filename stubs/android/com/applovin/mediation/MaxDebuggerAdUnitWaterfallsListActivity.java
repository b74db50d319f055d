// Stand-in for AppLovin MAX's MaxDebuggerAdUnitWaterfallsListActivity (com.applovin.mediation).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitWaterfallsListActivity extends Activity {
}
