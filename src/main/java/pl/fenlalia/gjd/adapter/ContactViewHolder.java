/*
 * Wraps an ActivityShareLocationListContactBinding; ShareLocationContactAdapter creates it in
 * onCreateViewHolder and casts back to it when binding.
 */
package pl.fenlalia.gjd.adapter;

import app.dialogs.SimpleViewHolder;
import pl.fenlalia.gjd.databinding.ActivityShareLocationListContactBinding;

public final class ContactViewHolder extends SimpleViewHolder {
    public final ActivityShareLocationListContactBinding binding;

    public ContactViewHolder(ActivityShareLocationListContactBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
