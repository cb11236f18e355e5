/*
 * Identifier for a tracker whose LocalizableId base holds minus the absolute id, while trackerId
 * keeps the value exactly as given.
 */
package pl.fenlalia.gjd.domain

import android.os.Parcel
import android.os.Parcelable
import app.model2.TrackerIdCreator
import kotlin.math.abs

// Tracker ids are stored as negative localizable ids so they never collide with child ids
class TrackerId constructor(val trackerId: Long) : LocalizableId(-abs(trackerId))
{

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is TrackerId) {
			return false
		}
		return trackerId == other.trackerId
	}

	override fun hashCode(): Int {
		// Hashes the raw trackerId rather than the negated base value, which matches equals, since
		// it also compares trackerId.
		return (trackerId xor (trackerId ushr 32)).toInt()
	}

	override fun toString(): String {
		return "TrackerId(trackerId=$trackerId)"
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Writes the raw trackerId, e.g. 7 stays 7 here even though localizableId is -7.
		out.writeLong(trackerId)
	}

	companion object {
		@JvmField
		@Suppress("unused")
		val CREATOR: Parcelable.Creator<TrackerId> = TrackerIdCreator()
	}
}
