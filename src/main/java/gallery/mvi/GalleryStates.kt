package gallery.mvi

/** The gallery's request for its photos is on its way. */
object LoadingGalleryViewState : GalleryViewState()

/** The watch has no photos: the take-photo button alone. */
object EmptyGalleryViewState : GalleryViewState()

/** Ask the watch to take a photo now. */
object MakePhotoRemotelyEvent : GalleryEvent()

/** Load the gallery again. */
object ReloadGalleryEvent : GalleryEvent()

/** Leave the gallery. */
object CloseGalleryEvent : GalleryEvent()

object CloseGalleryIntent : GalleryIntent()

object ReloadIntent : GalleryIntent()
