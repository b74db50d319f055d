// Stand-in for Firebase's FirebaseDynamicLinks (com.google.firebase.dynamiclinks.FirebaseDynamicLinks).
package com.google.firebase.dynamiclinks;

public abstract class FirebaseDynamicLinks {
    public abstract DynamicLink.Builder createDynamicLink();
}
