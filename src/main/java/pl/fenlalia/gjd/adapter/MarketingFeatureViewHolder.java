/*
 * Holder for a feature row that keeps its view binding so MarketingFeatureAdapter can set the
 * row's text directly.
 */
package pl.fenlalia.gjd.adapter;

import androidx.recyclerview.widget.RecyclerView;

import pl.fenlalia.gjd.databinding.ActivityMarketingFeatureItemBinding;

public final class MarketingFeatureViewHolder extends RecyclerView.ViewHolder {

    public final ActivityMarketingFeatureItemBinding binding;

    public MarketingFeatureViewHolder(ActivityMarketingFeatureItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
