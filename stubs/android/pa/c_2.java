// Stand-in for Firebase's ShortDynamicLink (com.google.firebase.dynamiclinks.ShortDynamicLink).
package pa;

import android.net.Uri;

public class c_2 {
    private final Uri shortLink;

    public c_2(Uri shortLink) {
        this.shortLink = shortLink;
    }

    // getShortLink
    public Uri e() {
        return shortLink;
    }
}
