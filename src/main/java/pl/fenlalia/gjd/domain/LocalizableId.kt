/*
 * Base id type holding one Long under the JSON key localizable_id, which ChildId and TrackerId
 * extend.
 */
package pl.fenlalia.gjd.domain

import android.os.Parcel
import android.os.Parcelable
import app.model2.LocalizableIdCreator
import com.google.gson.annotations.SerializedName

open class LocalizableId constructor(@SerializedName("localizable_id") val localizableId: Long) : Parcelable
{

	// Marked final so every subclass reports that it has no special contents, such as file
	// descriptors.
	final override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeLong(localizableId)
	}

	companion object {
		@JvmField
		@Suppress("unused")
		val CREATOR: Parcelable.Creator<LocalizableId> = LocalizableIdCreator()
	}
}
