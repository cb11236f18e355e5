/*
 * Holds the view binding of one history row; HistoryAdapter fills these views on each bind.
 */
package pl.fenlalia.gjd.adapter;

import app.dialogs.SimpleViewHolder;

import pl.fenlalia.gjd.databinding.ActivityHistoryItemBinding;

public final class HistoryItemViewHolder extends SimpleViewHolder {


	public final ActivityHistoryItemBinding binding;

	public HistoryItemViewHolder(ActivityHistoryItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

}
