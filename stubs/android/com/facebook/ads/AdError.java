// Stand-in for Meta Audience Network's AdError (com.facebook.ads.AdError).
package com.facebook.ads;

public interface AdError {
    String getErrorMessage();
}
