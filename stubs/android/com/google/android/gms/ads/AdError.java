// Plain stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads.AdError).
package com.google.android.gms.ads;

/**
 * Carries no code, message or domain here, unlike the SDK's AdError.
 */
public class AdError {
}
