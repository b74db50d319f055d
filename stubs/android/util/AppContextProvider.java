// Stand-in for Firebase's FirebaseApp.getInstance() (com.google.firebase.FirebaseApp).
package util;

import ja.d_2;

public class AppContextProvider {
    public static d_2 getContext() {
        return d_2.c();
    }
}
