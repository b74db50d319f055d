// Stand-in for Firebase's FirebaseApp (com.google.firebase.FirebaseApp).
package com.google.firebase;

import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    // The dynamic links component is the only one asked for.
    public <T> T get(Class<T> component) {
        return component.cast(new FirebaseDynamicLinksImpl());
    }
}
