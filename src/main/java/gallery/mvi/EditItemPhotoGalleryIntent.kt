/*
 * Gallery intent that asks to edit the single photo it carries.
 */
package gallery.mvi

import app.model2.Photo

data class EditItemPhotoGalleryIntent(val photo: Photo) : GalleryIntent()
