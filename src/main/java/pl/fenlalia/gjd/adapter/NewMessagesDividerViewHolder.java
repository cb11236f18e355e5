/*
 * Wraps an ActivityChatNewMessagesDividerBinding and passes its root view to SimpleViewHolder,
 * giving access to the divider row's views.
 */
package pl.fenlalia.gjd.adapter;

import app.dialogs.SimpleViewHolder;
import pl.fenlalia.gjd.databinding.ActivityChatNewMessagesDividerBinding;

public final class NewMessagesDividerViewHolder extends SimpleViewHolder {
    public final ActivityChatNewMessagesDividerBinding binding;

    public NewMessagesDividerViewHolder(final ActivityChatNewMessagesDividerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
