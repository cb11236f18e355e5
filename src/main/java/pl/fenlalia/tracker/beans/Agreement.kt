/*
 * Carries one agreement's text and checked state between Android components as a Parcelable.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

data class Agreement(
    val id: Long,
    val orderNumber: Int = 0,
    val isRequired: Boolean,
    var label: String?,
    val requiredMessages: String?,
    var content: String?,
    var isChecked: Boolean = false
) : Parcelable {

    /**
     * Booleans are written as 1 or 0, and the write order here is the order in which CREATOR must
     * read the fields back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeInt(orderNumber)
        out.writeInt(if (isRequired) 1 else 0)
        out.writeString(label)
        out.writeString(requiredMessages)
        out.writeString(content)
        out.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Agreement> = AgreementCreator()
    }
}
