/*
 * Feeds a gallery grid from a diffed list of entries. EmptyItem becomes the take-photo button, and
 * each PhotoGalleryItem becomes a thumbnail loaded through picassoProxy. selectionMode is read on
 * every bind: it shows each photo's selection marker and makes taps toggle isSelected. Holders
 * keep a reference back to this adapter to reach selectionMode, the proxy and the listener.
 */
package pl.fenlalia.gjd.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.hide
import app.ui.extensions.show
import gallery.mvi.MakePhotoRemotelyEvent
import pl.fenlalia.gjd.activity.PhotoGalleryActivity
import pl.fenlalia.gjd.databinding.ItemPhotoGalleryImageViewBinding
import pl.fenlalia.gjd.databinding.ItemPhotoGalleryTakePhotoButtonBinding
import pl.fenlalia.gjd.image.PicassoProxy

class PhotoGalleryAdapter(
    val listener: AdapterItem,
    val picassoProxy: PicassoProxy,
) : ListAdapter<PhotoGalleryEntry, RecyclerView.ViewHolder>(
    ItemFactory.DEFAULT_ITEM
) {
    /**
     * Setting this flag notifies nothing, so visible rows change only when they are bound again.
     */
    var selectionMode = false

    //region Internal stuff
    override fun getItemViewType(position: Int): Int {
        // The types returned here, 0 and 1, must match the branches in onCreateViewHolder.
        return when (getItem(position)) {
            is EmptyItem -> TakePhotoButtonViewHolder.VIEW_TYPE_BUTTON
            is PhotoGalleryItem -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if (item is PhotoGalleryItem) {
            val h = (holder as PhotoViewHolder)
            val b = h.binding
            val pic = b.shapeableImage
            h.owner.picassoProxy.load(pic, item.photo.url, true)

            if (h.owner.selectionMode) {
                b.imageView.show()
                b.imageView.isSelected = item.isSelected
            } else {
                b.imageView.hide()
            }

            b.root.apply {
                // Both listeners are replaced on each bind, so they act on the item now shown in
                // this holder.
                setOnLongClickListener(PhotoLongClickListener(h.owner, item))
                setOnClickListener {
                    // In selection mode a tap marks or unmarks the photo
                    if (h.owner.selectionMode) {
                        // isSelected is changed in place on the item, and notifyItemChanged then
                        // rebinds the row so the marker reads the new value.
                        item.isSelected = !item.isSelected
                        // bindingAdapterPosition gives the holder's current position, which stays
                        // correct even if rows moved after this bind.
                        h.owner.notifyItemChanged(h.bindingAdapterPosition)
                    }
                }
            }
        } else if (item is EmptyItem) {
            (holder as TakePhotoButtonViewHolder).binding.root.setOnClickListener {
                // The watch is asked for a photo through the screen's events
                (holder.adapter.listener as PhotoGalleryActivity).viewModel.state.setValue(MakePhotoRemotelyEvent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TakePhotoButtonViewHolder.VIEW_TYPE_BUTTON -> {
                val b = ItemPhotoGalleryTakePhotoButtonBinding.inflate(inflater)
                TakePhotoButtonViewHolder(this, b)
            }
            1 -> {
                val b = ItemPhotoGalleryImageViewBinding.inflate(inflater)
                PhotoViewHolder(this, b)
            }
            else -> throw IllegalStateException("Invalid type for item in PhotoGalleryAdapter")
        }
    }
    //endregion
}
