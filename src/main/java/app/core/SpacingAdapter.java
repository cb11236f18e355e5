/*
 * Base adapter that gives every item the shared itemWidth. It widens the first and last items by
 * edgePadding and pads their outer side, so content is inset from the list edges.
 */
package app.core;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpacingAdapter extends RecyclerView.Adapter {
    public final DisplayMetrics metrics;
    public int itemWidth;
    public int edgePadding;

    public SpacingAdapter(@NonNull DisplayMetrics metrics) {
        this.metrics = metrics;
    }

    public void bindItem(ItemViewHolder vh, int pos) {
        int w = this.itemWidth;
        if (pos == 0 || pos == this.getItemCount() - 1) {
            w += this.edgePadding;
            if (pos == 0) {
                vh.container.setPadding(this.edgePadding, vh.container.getPaddingTop(), 0, vh.container.getPaddingBottom());
            } else {
                vh.container.setPadding(0, vh.container.getPaddingTop(), this.edgePadding, vh.container.getPaddingBottom());
            }
        } else {
            // Middle items clear their horizontal padding because recycled holders may still carry
            // edge padding. Example: itemWidth 300 and edgePadding 40 give widths 340, then 300
            // for each middle item, then 340. A single item gets left padding only.
            vh.container.setPadding(0, vh.container.getPaddingTop(), 0, vh.container.getPaddingBottom());
        }

        vh.container.getLayoutParams().width = w;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        this.bindItem((ItemViewHolder)vh, pos);
    }
}
