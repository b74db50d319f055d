// Stand-in for Firebase's DynamicLink.Builder (com.google.firebase.dynamiclinks.DynamicLink.Builder).
package pa;

import android.os.Bundle;

public class a_2 {
    // firebaseDynamicLinksImpl
    public final b_2 a;
    // builderParameters
    public final Bundle b = new Bundle();
    // fdlParameters
    public final Bundle c = new Bundle();

    public a_2(b_2 links) {
        this.a = links;
        // No request leaves the device, so any API key will do.
        b.putString("apiKey", "local");
        b.putBundle("parameters", c);
    }
}
