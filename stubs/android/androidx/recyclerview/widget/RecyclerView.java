// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.RecyclerView): it binds one ViewHolder per item and lays them all out, in a list or in grid rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        RecyclerView view;

        /**
         * Rebuilds every item view at once, whereas the library defers the update to its next
         * layout pass.
         */
        public final void notifyDataSetChanged() {
            if (view != null) {
                view.fill();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    private Adapter adapter;
    private LinearLayoutManager layout;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the layoutManager attribute by name and needs a fully qualified class with a
        // Context-only constructor; the library also resolves short names against its own package.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("layoutManager".equals(attrs.getAttributeName(i))) {
                try {
                    layout = (LinearLayoutManager) Class.forName(attrs.getAttributeValue(i))
                            .getConstructor(Context.class).newInstance(context);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        this.layout = layout;
        fill();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.view = this;
        }
        fill();
    }

    /** Without a layout manager nothing is laid out, as in the library. */
    private void fill() {
        removeAllViews();
        if (adapter == null || layout == null) {
            return;
        }
        int span = layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).spanCount : 0;
        setOrientation(span > 0 ? VERTICAL : layout.orientation);
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            if (span == 0) {
                addView(holder.itemView);
                continue;
            }
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(span);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            LayoutParams cell = params instanceof LayoutParams ? (LayoutParams) params
                    : new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            cell.width = 0;
            cell.weight = 1;
            row.addView(holder.itemView, cell);
        }
    }
}
