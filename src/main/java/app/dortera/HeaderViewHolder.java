package app.dortera;

import androidx.recyclerview.widget.RecyclerView;

import pl.fenlalia.gjd.databinding.RecyclerViewHeaderLayoutBinding;

/**
 * Holds the binding of one date header.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerViewHeaderLayoutBinding binding;

    public HeaderViewHolder(RecyclerViewHeaderLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
