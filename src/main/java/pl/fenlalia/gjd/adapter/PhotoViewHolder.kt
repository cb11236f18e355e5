/*
 * Wraps an image row binding for the photo gallery, using rootLayout as the item view and keeping
 * the owning PhotoGalleryAdapter for its callers.
 */
package pl.fenlalia.gjd.adapter

import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.databinding.ItemPhotoGalleryImageViewBinding

class PhotoViewHolder(
    val owner: PhotoGalleryAdapter,
    val binding: ItemPhotoGalleryImageViewBinding,
) : RecyclerView.ViewHolder(binding.rootLayout)
