// Stand-in for Facebook's LoginBehavior names (com.facebook.login.LoginBehavior), placed here by R8.
package androidx.recyclerview.widget;

public class o_2 {
    public static String l(int loginBehavior) {
        return new String[]{"NATIVE_WITH_FALLBACK", "NATIVE_ONLY", "KATANA_ONLY", "WEB_ONLY", "DIALOG_ONLY",
                "DEVICE_AUTH"}[loginBehavior - 1];
    }
}
