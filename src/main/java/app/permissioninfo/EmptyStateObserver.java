/*
 * Calls updateEmptyState on the watched RecyclerViewWithEmptyView after whole-data changes,
 * inserts and removals, which are the notifications that can change the item count. Item changes
 * and moves keep the base class's empty default handlers.
 */
package app.permissioninfo;

import androidx.recyclerview.widget.RecyclerView;

import pl.fenlalia.androidutils.view.RecyclerViewWithEmptyView;

/**
 * Lets a RecyclerViewWithEmptyView update its empty state whenever the adapter data changes.
 */
public final class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerViewWithEmptyView view;

    public EmptyStateObserver(RecyclerViewWithEmptyView view) {
        this.view = view;
    }

    @Override
    public final void onChanged() {
        view.updateEmptyState();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        view.updateEmptyState();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        view.updateEmptyState();
    }
}
