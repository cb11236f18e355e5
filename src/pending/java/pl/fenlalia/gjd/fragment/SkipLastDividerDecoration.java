/*
 * A divider decoration that gives the last item of a list no offset, so no divider space is
 * reserved after it, while every other item keeps the standard divider.
 */
package pl.fenlalia.gjd.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * DividerItemDecoration that skips deco for last item
 */
public final class SkipLastDividerDecoration extends DividerItemDecoration {

    public SkipLastDividerDecoration(PackagesAdapter adapter, Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // With 5 items, position 4 gets an empty rect. With 0 items, a view whose position is -1
        // also gets an empty rect.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.setEmpty();
            return;
        }

        super.getItemOffsets(outRect, view, parent, state);
    }
}
