/*
 * Describes a tracker by id, name, msisdn and optional photo URL read from JSON. Instances are
 * compared on all four fields and written to a Parcel in declaration order.
 */
package pl.fenlalia.gjd.domain

import android.os.Parcel
import android.os.Parcelable
import app.model2.TrackerInfoCreator
import com.google.gson.annotations.SerializedName

class TrackerInfo constructor(
	@SerializedName("id") val id: Long,
	@SerializedName("name") val name: String,
	@SerializedName("msisdn") val msisdn: String,
	@SerializedName("photoUrl") val photoUrl: String?) : Parcelable
{

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is TrackerInfo) {
			return false
		}
		if (id != other.id) {
			return false
		}
		if (name != other.name) {
			return false
		}
		if (msisdn != other.msisdn) {
			return false
		}
		if (photoUrl != other.photoUrl) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		// Starts from the Long id folded to an Int, then mixes in each string with factor 31,
		// where a null photoUrl adds 0.
		var result = (id xor (id ushr 32)).toInt()
		result = result * 31 + name.hashCode()
		result = result * 31 + msisdn.hashCode()
		result = result * 31 + (photoUrl?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "TrackerInfo(id=$id, name=$name, msisdn=$msisdn, photoUrl=$photoUrl)"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeLong(id)
		out.writeString(name)
		out.writeString(msisdn)
		// photoUrl may be null, so whatever reads this parcel has to accept a null string as the
		// last field.
		out.writeString(photoUrl)
	}

	companion object {
		@JvmField

		val CREATOR: Parcelable.Creator<TrackerInfo> = TrackerInfoCreator()
	}
}
