// Plain stand-in for an AppLovin SDK internal type referenced by the merged lambdas.
package com.applovin.impl.adview.activity.b;

public class f {
    public static void o(f target) {
    }
}
