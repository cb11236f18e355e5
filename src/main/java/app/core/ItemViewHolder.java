/*
 * Base RecyclerView holder that looks up its R.id.container child once; SpacingAdapter resizes and
 * pads that view per position.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pl.fenlalia.gjd.R;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup container;

    public ItemViewHolder(View view) {
        super(view);
        this.container = view.findViewById(R.id.container);
    }
}
