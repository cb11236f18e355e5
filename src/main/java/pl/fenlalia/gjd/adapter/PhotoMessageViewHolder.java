/*
 * Wraps a ChatAdapterPhotoItemViewBinding and passes its root view to SimpleViewHolder, so
 * photo-row code reaches views through the binding.
 */
package pl.fenlalia.gjd.adapter;

import androidx.annotation.NonNull;

import app.dialogs.SimpleViewHolder;
import pl.fenlalia.gjd.databinding.ChatAdapterPhotoItemViewBinding;

public final class PhotoMessageViewHolder extends SimpleViewHolder {
    public final ChatAdapterPhotoItemViewBinding binding;

    public PhotoMessageViewHolder(@NonNull ChatAdapterPhotoItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
