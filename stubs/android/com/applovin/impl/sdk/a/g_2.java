// Plain stand-in for an AppLovin SDK internal type referenced by the merged lambdas.
package com.applovin.impl.sdk.a;

public class g_2 {
    public static void k(g_2 target) {
    }
}
