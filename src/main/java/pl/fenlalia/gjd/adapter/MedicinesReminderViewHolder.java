/*
 * Holder for one medicine reminder row that keeps its view binding so the adapter can fill the
 * row's views.
 */
package pl.fenlalia.gjd.adapter;

import app.dialogs.SimpleViewHolder;

import pl.fenlalia.gjd.databinding.ActivityMedicinesReminderItemBinding;

public final class MedicinesReminderViewHolder extends SimpleViewHolder {

	public final ActivityMedicinesReminderItemBinding binding;

	public MedicinesReminderViewHolder(ActivityMedicinesReminderItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

}
