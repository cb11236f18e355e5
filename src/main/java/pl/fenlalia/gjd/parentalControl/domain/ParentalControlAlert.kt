/*
 * Describes an alert for the user, parsed by Gson from JSON whose keys differ from several
 * property names, such as webview to url and cancellable to isCancelable. Every field may be
 * absent.
 */
package pl.fenlalia.gjd.parentalControl.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The generated parcel code writes config, a Serializable, through Java serialization.
 */
@Parcelize
data class ParentalControlAlert(
    @SerializedName("fullscreen")
    val isFullscreen: Boolean = false,
    @SerializedName("icon")
    val iconUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("webview")
    val url: String? = null,
    @SerializedName("youtube")
    val youtubeMovieId: String? = null,
    @SerializedName("checklist")
    val checklist: List<String>? = null,
    @SerializedName("cancellable")
    val isCancelable: Boolean = false,
    @SerializedName("actions")
    val actions: List<ParentalControlAlertAction>? = null,
    @SerializedName("config")
    val config: Config? = null,
) : Parcelable
