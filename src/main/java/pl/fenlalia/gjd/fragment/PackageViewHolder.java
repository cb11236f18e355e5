/*
 * Holds the view binding of one package row so the adapter can reach its views directly.
 */
package pl.fenlalia.gjd.fragment;

import app.core.ItemViewHolder;

import androidx.annotation.NonNull;

import pl.fenlalia.gjd.databinding.FragmentPackagesItemBinding;

/**
 * ViewHolder for Package items on the list
 */
public final class PackageViewHolder extends ItemViewHolder {

    public final FragmentPackagesItemBinding binding;

    public PackageViewHolder(@NonNull FragmentPackagesItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
