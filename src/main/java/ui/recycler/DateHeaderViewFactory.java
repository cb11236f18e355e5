/*
 * Builds, measures and caches the header view shown above a group of recycler items, keyed by the
 * stable ID the adapter reports for a position. The first request for a key inflates the header
 * layout, fills its text from the filtered item at that position, sizes the view against the
 * parent along the list's orientation, and stores it. Later requests for the same key return the
 * stored view untouched. The casts require the adapter to be a DateStableIdProvider and the
 * orientation a LinearOrientationProvider.
 */
package ui.recycler;

import android.text.format.DateUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import app.dortera.HeaderViewHolder;

import decoration.LinearOrientationProvider;
import decoration.OrientationProvider;

import pl.fenlalia.gjd.R;
import stickyheaders.Adapter;

import pl.fenlalia.gjd.adapter.DateStableIdProvider;
import pl.fenlalia.gjd.adapter.DecoratedFilterableAdapter;
import pl.fenlalia.gjd.databinding.RecyclerViewHeaderLayoutBinding;

public final class DateHeaderViewFactory implements HeaderViewProvider {
    public final Adapter adapter;
    public final OrientationProvider orientation;
    /**
     * Positions with the same stable ID share one header view, so its text reflects whichever
     * position built it first.
     */
    public final LongSparseArray<View> headerCache = new LongSparseArray<>();

    public DateHeaderViewFactory(Adapter adapter, OrientationProvider orientation) {
        this.adapter = adapter;
        this.orientation = orientation;
    }

    @Override
    public final View getHeaderView(RecyclerView parent, int position) {
        long key = ((DateStableIdProvider) adapter).getStableId(position);
        View header = headerCache.get(key);
        if (header == null) {
            RecyclerViewHeaderLayoutBinding binding = RecyclerViewHeaderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            HeaderViewHolder holder = new HeaderViewHolder(binding);
            binding = holder.binding;
            DateStableIdProvider dateStableProvide = (DateStableIdProvider) adapter;
            DecoratedFilterableAdapter filterable = dateStableProvide.adapter;
            // The item comes from the filtered list, so position must index the filtered data.
            Object dateObj = filterable.filtered.get(position);

            // Show "today" for the current day, the short date otherwise, the raw text if it can't be parsed.
            Date date = null;
            // Any exception thrown while parsing or formatting, not only a parse error, falls back
            // to showing the raw search text.
            try {
                date = dateStableProvide.isoDateFormat.parse(filterable.getSearchText(dateObj));
                if (DateUtils.isToday(date.getTime()))
                    binding.headerText.setText(R.string.today);
                else
                    binding.headerText.setText(dateStableProvide.shortDateFormat.format(date));
            }
            catch (Exception ex)
            {
                binding.headerText.setText(filterable.getSearchText(dateObj));
            }
            header = holder.itemView;

            // Measure & layout the header.
            if (header.getLayoutParams() == null) {
                // The measuring step below reads the header's width and height params, so a header
                // without params gets WRAP_CONTENT in both.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                header.setLayoutParams(params);
            }

            int widthSpec;
            int heightSpec;
            // Along the scroll axis the header is unconstrained, and across it the header is
            // pinned to the parent's size.
            if (((LinearOrientationProvider) orientation).getOrientation(parent) == RecyclerView.VERTICAL) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
                heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            }
            else {
                widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.UNSPECIFIED);
                heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY);
            }

            // Parent padding is subtracted: a parent 1080 wide with padding 16 and 16 under
            // EXACTLY lets a WRAP_CONTENT header be at most 1048 wide.
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);

            header.measure(childWidth, childHeight);
            // The header was inflated without attaching to the parent, so it is laid out at the
            // origin here to be drawable at its measured size.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

            headerCache.put(key, header);
        }
        return header;
    }

}
