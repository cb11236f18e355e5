/*
 * Wraps an ActivityChatMessageBinding, passing its root view to SimpleViewHolder so code can reach
 * child views through the binding field.
 */
package pl.fenlalia.gjd.adapter;

import app.dialogs.SimpleViewHolder;
import pl.fenlalia.gjd.databinding.ActivityChatMessageBinding;

public final class ChatMessageViewHolder extends SimpleViewHolder {
    public final ActivityChatMessageBinding binding;

    public ChatMessageViewHolder(final ActivityChatMessageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
