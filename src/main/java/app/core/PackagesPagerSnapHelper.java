/*
 * Pager snapping that also reports the chosen page. Whenever the base helper finds a snap view,
 * its adapter position goes to the pager's selection listener, if one is set.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import pl.fenlalia.gjd.utils.MetalRecyclerViewPager;

public final class PackagesPagerSnapHelper extends PagerSnapHelper {
    public final MetalRecyclerViewPager pager;

    public PackagesPagerSnapHelper(MetalRecyclerViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View view = super.findSnapView(layoutManager);
        if (view != null && this.pager.selectionListener != null) {
            // The same position can be reported on repeated calls, because nothing here filters
            // duplicates.
            int position = this.pager.getLayoutManager().getPosition(view);
            this.pager.selectionListener.onViewSelected(position);
        }
        return view;
    }
}
