// Stand-in for Firebase's FirebaseApp.getInstance() (com.google.firebase.FirebaseApp).
package shared;

import ja.d_2;

public class CoreApp {
    public static d_2 getDefault() {
        return d_2.c();
    }
}
