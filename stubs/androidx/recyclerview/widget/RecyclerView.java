// Stand-in for androidx.recyclerview's RecyclerView (AAR only; not the real library).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A vertical list that binds every row of its adapter as a child view (no recycling, no
 * scrolling). Rows are rebuilt on setAdapter and on the adapter's notifyDataSetChanged.
 */
public class RecyclerView extends LinearLayout {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private Adapter<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Accepted and ignored: the rows are always laid out vertically. */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        bindRows();
    }

    private void bindRows() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            addRow(adapter, position);
        }
    }

    private <VH extends ViewHolder> void addRow(Adapter<VH> rows, int position) {
        // View type is always 0 and a new holder is made for each row; androidx passes
        // getItemViewType(position) and reuses holders.
        VH holder = rows.onCreateViewHolder(this, 0);
        rows.onBindViewHolder(holder, position);
        addView(holder.itemView);
    }

    /** Makes and binds the row views. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** Rebuilds the rows of the list this adapter is set on. */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                // Rows are rebuilt at once here; androidx only marks the data changed and rebinds
                // on the next layout pass.
                recyclerView.bindRows();
            }
        }
    }

    /** One row's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
