/*
 * Holds one popup button read by Gson from the text, value, type and style keys, and writes it
 * into a Parcel in a fixed field order.
 */
package pl.fenlalia.gjd.notification.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.utils.ActionButtonType
import app.push.parcel.PushPopupButtonViewCreator

data class PushPopupButtonView(
  @SerializedName("text") val text: String,
  @SerializedName("value") val value: String?,
  @SerializedName("type") val type: ActionButtonType,
  @SerializedName("style") val style: PushButtonStyle?
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(text)
    // A null value goes through writeString directly, without a presence flag.
    out.writeString(value)
    // The type writes its own layout inline.
    type.writeToParcel(out, flags)

    // A 0/1 flag comes before the optional style, so a null style writes just 0 and a PRIMARY
    // style writes 1 and then "PRIMARY".
    if (style == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      style.writeToParcel(out, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PushPopupButtonView> = PushPopupButtonViewCreator()
  }
}
