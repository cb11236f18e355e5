/*
 * A RecyclerView that switches visibility between itself and a separate empty view, depending on
 * whether its adapter has items. Both adapter setters move dataObserver from the old adapter to
 * the new one, then refresh visibility at once. The observer is created with a reference to this
 * view. Nothing changes visibility until an empty view has been set.
 */
package pl.fenlalia.androidutils.view;

import app.permissioninfo.EmptyStateObserver;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewWithEmptyView extends RecyclerView {
    public View emptyView;

    public final EmptyStateObserver dataObserver = new EmptyStateObserver(this);

    public RecyclerViewWithEmptyView(Context context) {
        super(context);
    }

    public RecyclerViewWithEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWithEmptyView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void updateEmptyState() {
        if (emptyView != null) {
            // A null adapter counts as empty. With no adapter or zero items, the empty view shows
            // and the list turns INVISIBLE rather than GONE, so it keeps its layout space.
            final boolean emptyViewVisible = getAdapter() == null || getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? INVISIBLE : VISIBLE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter must be read and unregistered before super.setAdapter replaces it, or
        // its data events would still reach dataObserver.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        updateEmptyState();
    }

    @Override
    public final void swapAdapter(final Adapter adapter, final boolean removeAndRecycleExistingViews) {
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.swapAdapter(adapter, removeAndRecycleExistingViews);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        updateEmptyState();
    }

    /**
     * Does not call updateEmptyState, so the new view's visibility stays as it is until that
     * method runs.
     */
    public void setEmptyView(View view) {
        this.emptyView = view;
    }
}
