/*
 * Keeps a subscription row's view binding so SubscriptionAdapter can reach its views. The adapter
 * argument is not stored.
 */
package pl.fenlalia.gjd.packages;

import app.dialogs.SimpleViewHolder;

import pl.fenlalia.gjd.databinding.ActivitySelectPackageItemBinding;

public final class SubscriptionItemViewHolder extends SimpleViewHolder {
	public final ActivitySelectPackageItemBinding binding;
	
	public SubscriptionItemViewHolder(final SubscriptionAdapter adapter, ActivitySelectPackageItemBinding binding) {
		super(binding.getRoot());
		
		this.binding = binding;
	}
}
