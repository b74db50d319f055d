// Plain stand-in for an AppLovin SDK internal type referenced by the merged lambdas.
package com.applovin.impl.adview.activity.b;

public class g_2 {
    public static void p(g_2 target) {
    }
}
