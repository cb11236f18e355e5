/*
 * A filterable adapter that owns a sticky-header decoration. The decoration groups rows by date
 * through DateStableIdProvider, and a CacheResetObserver clears its caches on each full data
 * change. Subclasses supply getSearchText, which the id provider parses.
 */
package pl.fenlalia.gjd.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import stickyheader.StickyHeaderDecoration;

public abstract class DecoratedFilterableAdapter extends FilterableAdapter {

    public final StickyHeaderDecoration decoration;

    /**
     * Text returned here as yyyy-MM-dd groups the row under that day's header; other text gets a
     * hash-based id.
     */
    public abstract String getSearchText(Object rawItem);

    public DecoratedFilterableAdapter(List<Object> source) {
        super(source);
        this.decoration = new StickyHeaderDecoration(new DateStableIdProvider(this));
        registerAdapterDataObserver(new CacheResetObserver(this));
    }

    public DecoratedFilterableAdapter(Object[] source) {
        super(source);
        this.decoration = new StickyHeaderDecoration(new DateStableIdProvider(this));
        registerAdapterDataObserver(new CacheResetObserver(this));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

        //if first time
        if (recyclerView.getItemDecorationCount() == 0) {
            // Added only when the RecyclerView has no decorations yet. Reattaching therefore
            // doesn't stack a second copy, but a view that already holds another decoration gets
            // none.
            recyclerView.addItemDecoration(decoration);
        }

        super.onAttachedToRecyclerView(recyclerView);
    }
}
