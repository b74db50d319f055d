// Plain stand-in for an AppLovin SDK internal type referenced by the merged lambdas.
package com.applovin.impl.mediation.debugger.ui.f;

public class b_2 {
    public b_2(int kind, jb.t0_2 store, jb.s0_2 state) {
    }
}
