// Stand-in for Facebook's LoginClient (com.facebook.login.LoginClient).
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Set;

public class m_2 {
    // LoginClient.Request
    public static class d_2 implements Parcelable {
        // loginBehavior
        public final int a;
        // permissions
        public final Set<String> b;
        // defaultAudience
        public final int c;
        // authId
        public final String e;
        // isRerequest
        public boolean f;

        public d_2(int loginBehavior, Set<String> permissions, int defaultAudience, String authType,
                   String applicationId, String authId) {
            this.a = loginBehavior;
            this.b = permissions;
            this.c = defaultAudience;
            this.e = authId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(a);
            dest.writeStringList(new ArrayList<>(b));
            dest.writeInt(c);
            dest.writeString(e);
            dest.writeInt(f ? 1 : 0);
        }
    }
}
