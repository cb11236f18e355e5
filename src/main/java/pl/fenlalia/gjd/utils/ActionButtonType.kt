/*
 * Defines four action kinds that travel as Parcelable. Writing stores only the constant's name,
 * and reading back is left to ActionButtonTypeCreator.
 */
package pl.fenlalia.gjd.utils

import android.os.Parcel
import android.os.Parcelable
import app.core.ActionButtonTypeCreator

enum class ActionButtonType : Parcelable {
    URL,
    CLOSE,
    CALL,
    DEEPLINK;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionButtonType> = ActionButtonTypeCreator()
    }
}
