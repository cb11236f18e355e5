/*
 * Value object pairing a group id with its TrackerInfo, filled from the JSON keys groupId and
 * tracker and writable to a Parcel.
 */
package pl.fenlalia.gjd.domain

import android.os.Parcel
import android.os.Parcelable
import app.model2.CallInfoCreator
import com.google.gson.annotations.SerializedName

class CallInfo(
	@SerializedName("groupId") val groupId: String,
	@SerializedName("tracker") val tracker: TrackerInfo) : Parcelable
{

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is CallInfo) {
			return false
		}
		if (groupId != other.groupId) {
			return false
		}
		if (tracker != other.tracker) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		// Combines the two field hashes with factor 31, e.g. a groupId hash of 2 and a tracker
		// hash of 3 give 2*31+3 = 65.
		return groupId.hashCode() * 31 + tracker.hashCode()
	}

	override fun toString(): String {
		return "CallInfo(groupId=$groupId, tracker=$tracker)"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(groupId)
		// The tracker's fields are flattened inline after the group id instead of being written as
		// a nested parcelable.
		tracker.writeToParcel(out, flags)
	}

	companion object {
		@JvmField
		@Suppress("unused")
		val CREATOR: Parcelable.Creator<CallInfo> = CallInfoCreator()
	}
}
