/*
 * Turns gallery intents into view states handed to reduce, or into one-shot events posted on
 * state. It also keeps the last photo list shown, so deletions can be applied locally.
 * DeleteGalleryPhotosIntent only posts an event. The list changes when PhotosDeletedIntent
 * arrives, which removes photos from whatever an earlier UpdateGalleryPhotosIntent stored.
 */
package pl.fenlalia.gjd.viewmodel.photo

import network.api.ApiHolder
import gallery.mvi.CloseGalleryEvent
import gallery.mvi.CloseGalleryIntent
import gallery.mvi.DeleteGalleryPhotosEvent
import gallery.mvi.DeleteGalleryPhotosIntent
import gallery.mvi.EditItemPhotoGalleryIntent
import gallery.mvi.EditPhotoGalleryViewState
import gallery.mvi.EmptyGalleryViewState
import gallery.mvi.GalleryIntent
import gallery.mvi.GalleryViewState
import gallery.mvi.PhotoGalleryViewModel
import gallery.mvi.PhotosDeletedIntent
import gallery.mvi.PhotosLoadedGalleryViewState
import gallery.mvi.ReloadGalleryEvent
import gallery.mvi.ReloadIntent
import gallery.mvi.UpdateGalleryPhotosIntent
import app.dialogs.SingleLiveEvent
import app.model2.Photo

internal class PhotoGalleryViewModelImpl(
    galleryApi: ApiHolder
) : PhotoGalleryViewModel() {

    override val state = SingleLiveEvent<Any>()

    /**
     * Starts empty, so a PhotosDeletedIntent that arrives before any update always ends in
     * EmptyGalleryViewState.
     */
    private var photos: List<Photo> = emptyList()

    override fun processIntent(intent: GalleryIntent) {
        when (intent) {
            is EditItemPhotoGalleryIntent -> reduce {
                EditPhotoGalleryViewState(intent.photo)
            }
            is UpdateGalleryPhotosIntent -> {
                val newPhotos = intent.newPhotos
                if (newPhotos.isEmpty()) reduce { EmptyGalleryViewState }
                else reduce {
                    PhotosLoadedGalleryViewState(newPhotos)
                }
                photos = newPhotos
            }
            is DeleteGalleryPhotosIntent -> state.setValue(DeleteGalleryPhotosEvent(intent.photos))
            is PhotosDeletedIntent -> {
                // Works on a copy, and removeAll drops every element that Photo's equals matches.
                // For example, [a, b, c] minus [b] gives [a, c] and a loaded state, while [a, b,
                // c] minus [a, b, c] gives the empty state.
                val newPhotos = photos.toMutableList()
                newPhotos.removeAll(intent.photos)
                if (newPhotos.isEmpty()) reduce { EmptyGalleryViewState }
                else reduce {
                    PhotosLoadedGalleryViewState(newPhotos)
                }
                photos = newPhotos
            }
            CloseGalleryIntent -> state.setValue(CloseGalleryEvent)
            ReloadIntent -> state.setValue(ReloadGalleryEvent)
        }
    }

}
