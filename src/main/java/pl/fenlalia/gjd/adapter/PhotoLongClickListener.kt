/*
 * Long-pressing a gallery photo sends an edit intent for that item's photo to the gallery
 * activity's view model and consumes the event.
 */
package pl.fenlalia.gjd.adapter

import android.view.View
import gallery.mvi.EditItemPhotoGalleryIntent
import pl.fenlalia.gjd.activity.PhotoGalleryActivity

class PhotoLongClickListener(
    val owner: PhotoGalleryAdapter,
    val item: PhotoGalleryItem,
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        // owner.listener must be a PhotoGalleryActivity; anything else throws ClassCastException.
        val listener = owner.listener as PhotoGalleryActivity
        listener.viewModel.processIntent(EditItemPhotoGalleryIntent(item.photo))
        return true
    }
}
