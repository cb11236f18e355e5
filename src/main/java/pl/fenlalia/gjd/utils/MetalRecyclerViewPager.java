/*
 * Horizontal, snapping RecyclerView pager whose item spacing comes from an XML attribute and is
 * pushed into a SpacingAdapter when the adapter is set. Every constructor runs initialize, which
 * sets a horizontal LinearLayoutManager and attaches a PackagesPagerSnapHelper, and setAdapter
 * then sizes the items from the display width.
 */
package pl.fenlalia.gjd.utils;

import app.core.Marker;
import app.core.PackagesPagerSnapHelper;
import app.core.SpacingAdapter;
import app.generated.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class MetalRecyclerViewPager extends RecyclerView {
    /**
     * Stays 0 when the view is built from code or the attribute is absent.
     */
    public int itemSpacing;
    public PackagesPagerSnapHelper snapHelper;
    public Marker selectionListener;

    public MetalRecyclerViewPager(Context context) {
        super(context);
        this.initialize(context, null);
    }

    public MetalRecyclerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initialize(context, attrs);
    }

    public MetalRecyclerViewPager(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initialize(context, attrs);
    }

    public final void initialize(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Reads index 0 of the styled attribute set; getDimension returns a float, and the
            // cast truncates it, so 12.7 becomes 12.
            TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.metalRecyclerViewPager, 0, 0);
            this.itemSpacing = (int) a.getDimension(0, 0);
            // Returns the TypedArray to the framework pool, so it must not be read afterwards.
            a.recycle();
        }

        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.snapHelper = new PackagesPagerSnapHelper(this);
        this.snapHelper.attachToRecyclerView(this);
    }

    public SnapHelper getSnapHelper() {
        return this.snapHelper;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // itemSpacing must already hold its final value, because changing it after this call does
        // not resize the adapter's items.
        if (adapter instanceof SpacingAdapter) {
            SpacingAdapter mAdapter = (SpacingAdapter) adapter;
            // Example: with widthPixels 1080 and itemSpacing 40, edgePadding becomes 40 and
            // itemWidth becomes 1000.
            mAdapter.edgePadding = this.itemSpacing;
            // Each item spans the screen width minus the spacing on both sides.
            mAdapter.itemWidth = mAdapter.metrics.widthPixels - this.itemSpacing * 2;
            super.setAdapter(adapter);
        } else {
            throw new IllegalArgumentException("Only MetalAdapter is allowed here");
        }
    }

    public void setOnViewSelectedListener(Marker listener) {
        this.selectionListener = listener;
    }
}
