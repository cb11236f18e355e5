/*
 * Gallery intent that carries the photos reported as already deleted.
 */
package gallery.mvi

import app.model2.Photo

data class PhotosDeletedIntent(val photos: List<Photo>) : GalleryIntent()
