/*
 * Holds four permission flags read from the JSON keys access, add, delete and edit, and passes
 * them between Android components as a Parcelable.
 */
package pl.fenlalia.gjd.communication.frames.api

import android.os.Parcel
import android.os.Parcelable
import apiparcels.AccessDescriptorCreator
import com.google.gson.annotations.SerializedName

data class AccessDescriptor(
    @SerializedName("access")
    val access: Boolean = false,

    @SerializedName("add")
    val add: Boolean = false,

    @SerializedName("delete")
    val delete: Boolean = false,

    @SerializedName("edit")
    val edit: Boolean = false
) : Parcelable {

    /**
     * A specific right counts only when access is also true; with access false, canAdd, canDelete
     * and canEdit all return false whatever the other flags hold.
     */
    fun canAdd() = access && add

    fun canDelete() = access && delete

    fun canEdit() = access && edit

    override fun describeContents() = 0

    /**
     * Flags go out as the ints 1 or 0 in the order access, add, delete, edit, and the creator has
     * to read them back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (access) 1 else 0)
        out.writeInt(if (add) 1 else 0)
        out.writeInt(if (delete) 1 else 0)
        out.writeInt(if (edit) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccessDescriptor> = AccessDescriptorCreator()
    }
}
