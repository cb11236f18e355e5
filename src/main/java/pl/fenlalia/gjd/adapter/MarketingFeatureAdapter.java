/*
 * Shows a list of strings, one per row, each in the text view of an inflated feature row.
 */
package pl.fenlalia.gjd.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import pl.fenlalia.gjd.databinding.ActivityMarketingFeatureItemBinding;

public final class MarketingFeatureAdapter extends RecyclerView.Adapter {

    public final List<String> items;

    public MarketingFeatureAdapter(String[] items) {
        // Arrays.asList gives a fixed-size list backed by the array, so the adapter cannot add or
        // remove items through it.
        this(Arrays.asList(items));
    }

    public MarketingFeatureAdapter(List<String> items) {
        // The list is kept by reference; outside changes show up only after the adapter is
        // notified.
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ActivityMarketingFeatureItemBinding binding = ActivityMarketingFeatureItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MarketingFeatureViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String item = this.items.get(position);
        // The cast holds because onCreateViewHolder only creates MarketingFeatureViewHolder.
        MarketingFeatureViewHolder vh = (MarketingFeatureViewHolder) holder;

        vh.binding.textView60.setText(item);
    }
}
