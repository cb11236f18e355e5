/*
 * Push payload carrying an optional title, message and tracker id, with value equality over all
 * three fields and Parcel support so it can be passed between Android components.
 */
package pl.fenlalia.gjd.domain

import android.os.Parcel
import android.os.Parcelable
import app.model2.AvailableMinutesPushDataCreator

class AvailableMinutesPushData constructor(val title: String?, val message: String?, val trackerId: Long?) : Parcelable
{

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is AvailableMinutesPushData) {
			return false
		}
		if (title != other.title) {
			return false
		}
		if (message != other.message) {
			return false
		}
		if (trackerId != other.trackerId) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		// A null field adds 0 to the hash, so an instance with all three fields null hashes to 0.
		var result = title?.hashCode() ?: 0
		result = result * 31 + (message?.hashCode() ?: 0)
		result = result * 31 + (trackerId?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "AvailableMinutesPushData(title=$title, message=$message, trackerId=$trackerId)"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The order written here (title, message, then the flag and id) is the order the creator
		// has to read the values back in.
		out.writeString(title)
		out.writeString(message)
		val id = trackerId
		// A leading flag tells the reader whether the tracker id is present
		if (id == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeLong(id)
		}
	}

	companion object {
		@JvmField
		@Suppress("unused")
		val CREATOR: Parcelable.Creator<AvailableMinutesPushData> = AvailableMinutesPushDataCreator()
	}
}
