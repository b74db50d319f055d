// Stand-in for Fresco's PipelineDraweeControllerBuilderSupplier (com.facebook.drawee.backends.pipeline).
package t4;

import android.content.Context;

public class e_2 {
    public e_2(Context context) {
    }
}
