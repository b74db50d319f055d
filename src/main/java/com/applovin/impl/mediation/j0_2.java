package com.applovin.impl.mediation;

import java.util.HashMap;

import app.session.ActivityHelper;

/**
 * App code that the build outlined into this package.
 */
public final class j0_2 {

    /** Shows the progress dialog and returns a fresh request-parameter map. */
    public static HashMap<String, String> c(ActivityHelper helper) {
        helper.show();
        return new HashMap<>();
    }

    /** Appends both texts and returns the whole text. */
    public static String b(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
