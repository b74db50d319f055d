// Plain stand-in for an AppLovin SDK internal type referenced by the merged lambdas.
package com.applovin.impl.adview.activity.b;

public class b_2 {
    public static void n(b_2 target) {
    }
}
