/*
 * Sealed root of gallery events, so a when over it can cover every subtype without an else branch.
 */
package gallery.mvi

sealed class GalleryEvent
