/*
 * Gallery photo row; isSelected is mutable and part of equality.
 */
package pl.fenlalia.gjd.adapter

import app.model2.Photo

data class PhotoGalleryItem(val photo: Photo, var isSelected: Boolean = false) : PhotoGalleryEntry()
