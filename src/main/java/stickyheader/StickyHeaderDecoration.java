package stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import decoration.LinearOrientationProvider;
import ui.recycler.DateHeaderViewFactory;
import ui.recycler.HeaderViewProvider;

/**
 * Draws a header above the first row of each group of rows sharing a stable id; the header of the
 * top group stays pinned until the next group's header pushes it up.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    public final StableIdProvider idProvider;

    public final HeaderViewProvider headerFactory;

    /**
     * Header id per adapter position; cleared when the data changes.
     */
    public final SparseArray<Long> cache = new SparseArray<>();

    public StickyHeaderDecoration(StableIdProvider idProvider) {
        this.idProvider = idProvider;
        this.headerFactory = new DateHeaderViewFactory(idProvider, new LinearOrientationProvider());
    }

    private long headerId(int position) {
        Long id = cache.get(position);
        if (id == null) {
            id = idProvider.getStableId(position);
            cache.put(position, id);
        }
        return id;
    }

    private boolean startsGroup(int position) {
        return position == 0 || headerId(position) != headerId(position - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = headerFactory.getHeaderView(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (i > 0 && !startsGroup(position))) {
                continue;
            }
            View header = headerFactory.getHeaderView(parent, position);
            int top = Math.max(0, child.getTop() - header.getHeight());
            if (i == 0) {
                // The next group's header pushes the pinned one up.
                for (int j = 1; j < parent.getChildCount(); j++) {
                    int next = parent.getChildAdapterPosition(parent.getChildAt(j));
                    if (next != RecyclerView.NO_POSITION && startsGroup(next)) {
                        top = Math.min(top, parent.getChildAt(j).getTop() - 2 * header.getHeight());
                        break;
                    }
                }
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
