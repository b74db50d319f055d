// Stand-in for Meta Audience Network's release BuildConfig (com.facebook.ads.BuildConfig).
package com.facebook.ads;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
