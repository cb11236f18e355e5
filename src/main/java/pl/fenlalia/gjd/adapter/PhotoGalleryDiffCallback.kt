/*
 * Matches gallery rows for diffing. Photos match by id, and other entries match by equality.
 * Contents compare through full equality, which includes isSelected.
 */
package pl.fenlalia.gjd.adapter

import androidx.recyclerview.widget.DiffUtil

class PhotoGalleryDiffCallback : DiffUtil.ItemCallback<PhotoGalleryEntry>() {
    override fun areItemsTheSame(oldItem: PhotoGalleryEntry, newItem: PhotoGalleryEntry): Boolean
    {
        // Two photos with the same id count as the same row even if the photo changed. An entry of
        // mixed types falls to equality and never matches.
        return if (oldItem is PhotoGalleryItem && newItem is PhotoGalleryItem) {
            oldItem.photo.id == newItem.photo.id
        } else {
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: PhotoGalleryEntry, newItem: PhotoGalleryEntry): Boolean {
        return oldItem == newItem
    }
}
