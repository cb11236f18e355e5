/*
 * Drives the contextual action mode for selecting photos in PhotoGalleryActivity. It inflates the
 * gallery menu, turns a delete tap into a DeleteGalleryPhotosIntent for the activity's view model,
 * and leaves selection mode when the action mode ends.
 */
package app.listeners

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import app.model2.Photo
import gallery.mvi.DeleteGalleryPhotosIntent
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.PhotoGalleryActivity
import pl.fenlalia.gjd.adapter.PhotoGalleryItem

class PhotoGalleryActionModeCallback(val activity: PhotoGalleryActivity) :
    ActionMode.Callback {
    override fun onCreateActionMode(pActionMode: ActionMode, pMenu: Menu): Boolean {
        activity.menuInflater.inflate(R.menu.photos_gallery, pMenu)
        return true
    }

    override fun onPrepareActionMode(pActionMode: ActionMode, pMenu: Menu): Boolean {
        // Returning false tells the framework the menu was not changed.
        return false
    }

    override fun onActionItemClicked(pActionMode: ActionMode, pMenuItem: MenuItem): Boolean {
        return if (pMenuItem.itemId == R.id.photoDelete) {
            // Only selected PhotoGalleryItem entries count, and other list item types are skipped.
            // With nothing selected, an empty list is sent.
            val selectedPhotos: List<Photo> =
                activity.adapter.currentList.filterIsInstance<PhotoGalleryItem>()
                    .filter { item -> item.isSelected }
                    .map { item -> item.photo }
            activity.viewModel.processIntent(DeleteGalleryPhotosIntent(selectedPhotos))
            true
        } else {
            false
        }
    }

    override fun onDestroyActionMode(pActionMode: ActionMode) {
        // Turning off selectionMode and redrawing every row clears the selection marks. Clearing
        // actionMode lets the activity start a new mode.
        activity.adapter.apply {
            selectionMode = false
            notifyDataSetChanged()
        }
        activity.actionMode = null
    }

}
