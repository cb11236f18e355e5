/*
 * Keeps a media-file binding in a final field; unlike the other holders here, it extends no view
 * holder and passes no root view.
 */
package pl.fenlalia.gjd.adapter;

import pl.fenlalia.gjd.databinding.ActivityHistoryItemDetailsMediaFileBinding;

public final class HistoryMediaFileHolder {
	public final ActivityHistoryItemDetailsMediaFileBinding binding;

	public HistoryMediaFileHolder(final ActivityHistoryItemDetailsMediaFileBinding binding) {
		this.binding = binding;
	}
}
