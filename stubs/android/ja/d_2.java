// Stand-in for Firebase's FirebaseApp (com.google.firebase.FirebaseApp).
package ja;

public class d_2 {
    private static final d_2 DEFAULT = new d_2();

    // getInstance
    public static d_2 c() {
        return DEFAULT;
    }

    // get(Class): the dynamic links component is the only one asked for.
    public <T> T b(Class<T> component) {
        return component.cast(new qa.e_2());
    }
}
