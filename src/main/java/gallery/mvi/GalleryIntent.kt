/*
 * Sealed root of gallery intents, so a when over it can cover every subtype without an else
 * branch.
 */
package gallery.mvi

sealed class GalleryIntent
