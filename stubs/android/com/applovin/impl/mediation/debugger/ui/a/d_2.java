// Plain stand-in for an AppLovin SDK internal type referenced by the merged lambdas.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public class d_2 {
    public static void b(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, com.applovin.impl.sdk.n_2 sdk, MaxDebuggerAdUnitWaterfallsListActivity activity) {
    }
}
