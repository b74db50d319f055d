// Plain stand-in for an AppLovin SDK internal type referenced by the merged lambdas.
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
