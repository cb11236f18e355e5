package app.health2

import com.google.gson.annotations.SerializedName

/**
 * File extensions that may be shared.
 */
data class ShareFileFormat(
    @SerializedName(value = "fileExtensions")
    val typesList : List<String>
)
