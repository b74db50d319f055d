// Stand-in for AndroidX GridLayoutManager (androidx.recyclerview.widget.GridLayoutManager), under the constructor called.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }
}
