/*
 * Plain holder that keeps a notified-person row's binding so NotifiedPersonArrayAdapter can reach
 * the row's text views.
 */
package pl.fenlalia.gjd.adapter;

import pl.fenlalia.gjd.databinding.ActivityHistoryItemDetailsNotifiedPersonBinding;

public final class NotifiedPersonViewHolder {

	public final ActivityHistoryItemDetailsNotifiedPersonBinding binding;

	public NotifiedPersonViewHolder(ActivityHistoryItemDetailsNotifiedPersonBinding binding) {
		this.binding = binding;
	}

}
