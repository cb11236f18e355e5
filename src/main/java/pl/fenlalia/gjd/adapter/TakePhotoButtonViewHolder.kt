/*
 * Holds the take-photo binding and the adapter whose listener handles its tap.
 */
package pl.fenlalia.gjd.adapter

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.ItemPhotoGalleryTakePhotoButtonBinding

class TakePhotoButtonViewHolder(
    val adapter: PhotoGalleryAdapter,
    val binding: ItemPhotoGalleryTakePhotoButtonBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Type 0, returned by the adapter for EmptyItem entries.
         */
        const val VIEW_TYPE_BUTTON = 0
    }
}
