// Plain stand-in for an AppLovin SDK internal type referenced by the merged lambdas.
package com.applovin.impl.sdk.utils;

public class u_2 {
    public static void g(a_2 target) {
    }

    public static class a_2 {
    }
}
