/*
 * Keeps a web page row's binding so WebPageAdapter can set the icon, title and subtitle directly,
 * with the binding's root as the holder's view.
 */
package pl.fenlalia.gjd.adapter;

import androidx.recyclerview.widget.RecyclerView;

import pl.fenlalia.gjd.databinding.FragmentParentalControlWebPagesItemBinding;

public final class WebPageViewHolder extends RecyclerView.ViewHolder {
    public final FragmentParentalControlWebPagesItemBinding binding;

    public WebPageViewHolder(FragmentParentalControlWebPagesItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
