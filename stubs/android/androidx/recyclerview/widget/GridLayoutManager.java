// Stand-in for AndroidX GridLayoutManager (androidx.recyclerview.widget.GridLayoutManager), under the constructor called (the Context parameter stripped).
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        this.spanCount = spanCount;
    }
}
