// Stand-in for Firebase's DynamicLink (com.google.firebase.dynamiclinks.DynamicLink), for its Builder.
package com.google.firebase.dynamiclinks;

import android.os.Bundle;

import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;

public final class DynamicLink {
    public static final class Builder {
        public final FirebaseDynamicLinksImpl firebaseDynamicLinksImpl;
        public final Bundle builderParameters = new Bundle();
        public final Bundle fdlParameters = new Bundle();

        public Builder(FirebaseDynamicLinksImpl firebaseDynamicLinksImpl) {
            this.firebaseDynamicLinksImpl = firebaseDynamicLinksImpl;
            // No request leaves the device, so any API key will do.
            builderParameters.putString("apiKey", "local");
            builderParameters.putBundle("parameters", fdlParameters);
        }
    }
}
