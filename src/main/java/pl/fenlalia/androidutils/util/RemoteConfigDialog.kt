/*
 * Describes a dialog read from JSON, each property bound to a key by SerializedName, and passes it
 * between Android components as a Parcelable. Text fields become styled text through HtmlUtils:
 * fixed fields via lazy values computed once, the message via a getter since formatMessage can
 * replace it. The parcel constructor and writeToParcel must keep one field order.
 */
package pl.fenlalia.androidutils.util

import android.os.Parcel
import android.os.Parcelable
import app.dialogs.HtmlUtils
import com.google.gson.annotations.SerializedName

data class RemoteConfigDialog(
    @SerializedName("show")
    val isShow: Boolean = false,
    @SerializedName("doActionOnSkip")
    val isDoActionOnSkip: Boolean = false,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("positiveButtonText")
    val positiveButtonText: String? = null,
    @SerializedName("positiveButtonParam")
    val positiveButtonParam: String? = null,
    @SerializedName("negativeButtonText")
    val negativeButtonText: String? = null,
    @SerializedName("hideNegativeButton")
    val isHideNegativeButton: Boolean = false,
    @SerializedName("negativeButtonParam")
    val negativeButtonParam: String? = null,
) : Parcelable {

    /**
     * Obsługa pól ktore moga zawierac html
     */
    val titleFormatted by lazy { HtmlUtils.fromHtml(title) }
    /**
     * Computed once on first read; a null source stays null instead of reaching fromHtml.
     */
    val positiveButtonTextFormatted by lazy { if (positiveButtonText == null) null else HtmlUtils.fromHtml(positiveButtonText) }
    val negativeButtonTextFormatted by lazy { if (negativeButtonText == null) null else HtmlUtils.fromHtml(negativeButtonText) }
    val positiveButtonParamFormatted by lazy { if (positiveButtonParam == null) null else HtmlUtils.fromHtml(positiveButtonParam) }
    val negativeButtonParamFormatted by lazy { if (negativeButtonParam == null) null else HtmlUtils.fromHtml(negativeButtonParam) }
    /**
     * A getter rather than lazy, so the result follows any message replaced by formatMessage.
     */
    val messageFormatted get() = message?.let { HtmlUtils.fromHtml(it) }

    /**
     * Uses the message as the format string, e.g. "Hi %s" with 3 gives "Hi 3"; a null or empty
     * message is left alone, and a second call formats already formatted text.
     */
    fun formatMessage(vararg pParams: Any?) {
        val currentMessage = message
        if (!currentMessage.isNullOrEmpty()) {
            message = String.format(currentMessage, *pParams)
        }
    }

    /**
     * Reads fields in writeToParcel's exact order; booleans travel as ints, any nonzero being
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
    )

    /**
     * This order must mirror the parcel constructor, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isShow) 1 else 0)
        parcel.writeInt(if (isDoActionOnSkip) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(positiveButtonText)
        parcel.writeString(positiveButtonParam)
        parcel.writeString(negativeButtonText)
        parcel.writeInt(if (isHideNegativeButton) 1 else 0)
        parcel.writeString(negativeButtonParam)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so it is exposed as the static field Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<RemoteConfigDialog> {
        override fun createFromParcel(parcel: Parcel): RemoteConfigDialog {
            return RemoteConfigDialog(parcel)
        }

        override fun newArray(size: Int): Array<RemoteConfigDialog?> {
            return arrayOfNulls(size)
        }
    }
}
