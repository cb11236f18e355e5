/*
 * Carries the data for a push popup that Gson maps from JSON, and writes it to a Parcel field by
 * field.
 */
package pl.fenlalia.gjd.notification.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.push.parcel.PushWithPopupDataCreator

/**
 * Several JSON keys differ from the property names, for example headerType maps to localizableType
 * and content maps to htmlContent.
 */
data class PushWithPopupData(
  @SerializedName("selectedTrackerId") val selectedTrackerId: Long? = null,
  @SerializedName("headerType") val localizableType: PushLocalizableType?,
  @SerializedName("headerId") val localizableId: Long?,
  @SerializedName("content") val htmlContent: String,
  @SerializedName("closeButton") val showCloseCross: Boolean = false,
  @SerializedName("buttons") val buttonsString: String?,

  @SerializedName("buttonsList") var buttonsList: List<PushPopupButtonView> = emptyList(),
) : Parcelable {

  /**
   * Readers must consume the fields in exactly this order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    // Each nullable field gets a presence flag, so a tracker id of 42 writes 1 and then 42L.
    if (selectedTrackerId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(selectedTrackerId)
    }

    if (localizableType == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      localizableType.writeToParcel(out, flags)
    }

    if (localizableId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(localizableId)
    }

    out.writeString(htmlContent)
    // The boolean is stored as the int 1 or 0.
    out.writeInt(if (showCloseCross) 1 else 0)
    out.writeString(buttonsString)

    // List size precedes the elements
    out.writeInt(buttonsList.size)
    // Each button writes itself inline after the count, so two buttons write 2 and then their two
    // layouts.
    buttonsList.forEach {
      it.writeToParcel(out, flags)
    }
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PushWithPopupData> = PushWithPopupDataCreator()
  }
}
