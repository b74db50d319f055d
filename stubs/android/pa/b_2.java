// Stand-in for Firebase's FirebaseDynamicLinks (com.google.firebase.dynamiclinks.FirebaseDynamicLinks).
package pa;

public abstract class b_2 {
    // createDynamicLink
    public abstract a_2 a();
}
