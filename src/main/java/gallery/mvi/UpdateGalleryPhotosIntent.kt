/*
 * Gallery intent that carries the replacement list of photos in newPhotos.
 */
package gallery.mvi

import app.model2.Photo

data class UpdateGalleryPhotosIntent(val newPhotos: List<Photo>) : GalleryIntent()
