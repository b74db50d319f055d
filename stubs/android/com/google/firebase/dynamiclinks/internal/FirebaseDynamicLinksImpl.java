// Stand-in for Firebase's FirebaseDynamicLinksImpl (com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl).
package com.google.firebase.dynamiclinks.internal;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApi;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.concurrent.Callable;

public class FirebaseDynamicLinksImpl extends FirebaseDynamicLinks {
    public final GoogleApi a = new GoogleApi();

    @Override
    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    // The short link is the domain prefix and a stable hash of the long link.
    public static class CreateShortDynamicLinkImpl implements Callable<ShortDynamicLink> {
        private final Bundle builderParameters;

        public CreateShortDynamicLinkImpl(Bundle builderParameters) {
            this.builderParameters = builderParameters;
        }

        @Override
        public ShortDynamicLink call() {
            // Builds the link on the device, where the library asks the Dynamic Links server; a
            // missing parameters bundle or link throws NullPointerException.
            Uri link = builderParameters.getBundle("parameters").getParcelable("link");
            String hash = Integer.toString(link.toString().hashCode() & 0x7fffffff, 36);
            return new ShortDynamicLink(Uri.parse(builderParameters.getString("domainUriPrefix") + "/" + hash));
        }
    }
}
