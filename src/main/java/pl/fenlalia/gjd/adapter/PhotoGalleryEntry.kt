/*
 * Sealed root of gallery rows: photos and the take-photo slot.
 */
package pl.fenlalia.gjd.adapter

sealed class PhotoGalleryEntry
