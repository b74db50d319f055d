// Stand-in for Meta Audience Network's Ad (com.facebook.ads.Ad).
package com.facebook.ads;

public interface Ad {
}
