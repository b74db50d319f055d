// Stand-in for Firebase's FirebaseApp.getInstance() (com.google.firebase.FirebaseApp).
package common;

import ja.d_2;

public class AppContextProvider {
    public static d_2 getInstance() {
        return d_2.c();
    }
}
