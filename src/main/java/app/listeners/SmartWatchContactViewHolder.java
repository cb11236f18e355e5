/*
 * Keeps the inflated binding of one smart watch contact row so the adapter can reach its views
 * when binding data.
 */
package app.listeners;

import app.dialogs.SimpleViewHolder;
import pl.fenlalia.gjd.databinding.ActivitySmartWatchContactsItemBinding;

public final class SmartWatchContactViewHolder extends SimpleViewHolder {

    public final ActivitySmartWatchContactsItemBinding binding;

    public SmartWatchContactViewHolder(SmartWatchContactsAdapter adapter, ActivitySmartWatchContactsItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
