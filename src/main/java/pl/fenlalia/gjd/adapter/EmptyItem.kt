package pl.fenlalia.gjd.adapter

/**
 * The gallery's one empty entry, shown as the take-photo button (EmptyItem.java, the same object in
 * Java form, can't extend the sealed PhotoGalleryEntry).
 */
object EmptyItem : PhotoGalleryEntry()
