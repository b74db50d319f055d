// Plain stand-in for an AppLovin SDK internal type referenced by the merged lambdas.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class c_2 {
    public static void c(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, com.applovin.impl.mediation.debugger.ui.d.a_2 item, com.applovin.impl.sdk.n_2 sdk,
            MaxDebuggerAdUnitDetailActivity activity) {
    }
}
