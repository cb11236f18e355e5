/*
 * View state that opens editing with the photo held in initWitSelectedPhoto.
 */
package gallery.mvi

import app.model2.Photo

data class EditPhotoGalleryViewState(val initWitSelectedPhoto: Photo) : GalleryViewState()
