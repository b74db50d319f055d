// Stand-in for Facebook's LoginClient (com.facebook.login.LoginClient).
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Set;

public class LoginClient {
    public static class Request implements Parcelable {
        public final int loginBehavior;
        public final Set<String> permissions;
        public final int defaultAudience;
        public final String authId;
        public boolean isRerequest;

        /**
         * The library keeps authType and applicationId; this stub drops both.
         */
        public Request(int loginBehavior, Set<String> permissions, int defaultAudience, String authType,
                       String applicationId, String authId) {
            this.loginBehavior = loginBehavior;
            this.permissions = permissions;
            this.defaultAudience = defaultAudience;
            this.authId = authId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(loginBehavior);
            dest.writeStringList(new ArrayList<>(permissions));
            dest.writeInt(defaultAudience);
            dest.writeString(authId);
            dest.writeInt(isRerequest ? 1 : 0);
        }
    }
}
