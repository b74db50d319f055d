// Stand-in for Facebook's DefaultAudience names (com.facebook.login.DefaultAudience), placed here by R8.
package androidx.fragment.app;

public class a_2 {
    public static String e(int defaultAudience) {
        return new String[]{"NONE", "ONLY_ME", "FRIENDS", "EVERYONE"}[defaultAudience - 1];
    }
}
