// Stand-in for Firebase's FirebaseDynamicLinksImpl (com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl).
package qa;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApi;

import java.util.concurrent.Callable;

public class e_2 extends pa.b_2 {
    public final GoogleApi a = new GoogleApi();

    @Override
    public pa.a_2 a() {
        return new pa.a_2(this);
    }

    // CreateShortDynamicLinkImpl: the short link is the domain prefix and a stable hash of the long link.
    public static class c_2 implements Callable<pa.c_2> {
        private final Bundle builderParameters;

        public c_2(Bundle builderParameters) {
            this.builderParameters = builderParameters;
        }

        @Override
        public pa.c_2 call() {
            Uri link = builderParameters.getBundle("parameters").getParcelable("link");
            String hash = Integer.toString(link.toString().hashCode() & 0x7fffffff, 36);
            return new pa.c_2(Uri.parse(builderParameters.getString("domainUriPrefix") + "/" + hash));
        }
    }
}
