package pl.fenlalia.gjd.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps a full source list and a displayed filtered list; the item count and positions refer to
 * filtered.
 */
public abstract class FilterableAdapter extends RecyclerView.Adapter {

    /**
     * All items, represents the "unfiltered" state in whole.
     */
    public List<Object> source;
    /**
     * List of items currently displayed.
     *
     * @see #filter(String)
     */
    public List<Object> filtered;

    /**
     * Whether the item matches the given constraint.
     *
     * @param rawItem a single item from the source list to test
     */
    public abstract boolean matches(Object rawItem, String constraint);

    public FilterableAdapter(List<Object> source) {
        this.source = source;
        // Starts as a copy, so adding to source does not change what is shown until filter() runs.
        filtered = new ArrayList<>(this.source);
    }

    /**
     * Arrays.asList gives a fixed-size view of the array.
     */
    public FilterableAdapter(Object[] source) {
        this(Arrays.asList(source));
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    /**
     * Filter the items based on given constraints.
     */
    public void filter(String constraint) {
        // An empty or null constraint shows source itself; the list is shared, not copied.
        if (TextUtils.isEmpty(constraint)) {
            // empty constraints, show all
            filtered = this.source;
        } else {
            filtered = new ArrayList<>();// reset

            for (Object item : source) {
                if (matches(item, constraint)) filtered.add(item);
            }
        }

        // Always a full refresh, which also fires the observers that reset header caches.
        notifyDataSetChanged();
    }
}
