/*
 * Defines the two push button styles and makes each one parcelable by writing only its constant
 * name.
 */
package pl.fenlalia.gjd.notification.domain

import android.os.Parcel
import android.os.Parcelable
import app.push.parcel.PushButtonStyleCreator

enum class PushButtonStyle : Parcelable {
    PRIMARY, SECONDARY;

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is stored, so renaming a constant changes the parcel contents.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushButtonStyle> = PushButtonStyleCreator()
    }
}
