/*
 * Holds the list of photos parsed from a gallery image response.
 */
package pl.fenlalia.gjd.communication.frames.response

import com.google.gson.annotations.SerializedName
import models.Photo

class GalleryImageResponse : AbstractResponse() {

    @SerializedName("photos")
    var photos: List<Photo>? = null
}
