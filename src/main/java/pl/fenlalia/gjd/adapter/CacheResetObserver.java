/*
 * Clears the sticky-header caches whenever its adapter reports a full data change, so headers are
 * rebuilt for the new item set.
 */
package pl.fenlalia.gjd.adapter;

import androidx.recyclerview.widget.RecyclerView;

import ui.recycler.DateHeaderViewFactory;
import stickyheader.StickyHeaderDecoration;

public final class CacheResetObserver extends RecyclerView.AdapterDataObserver {

    public final DecoratedFilterableAdapter adapter;

    public CacheResetObserver(DecoratedFilterableAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    public void onChanged() {
        StickyHeaderDecoration decoration = adapter.decoration;
        ((DateHeaderViewFactory)decoration.headerFactory).headerCache.clear();
        decoration.cache.clear();
    }
}
