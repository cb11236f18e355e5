/*
 * Push payload for an incoming call that bundles the RongCloud credentials with the call details.
 * Both parts map from JSON keys and are written to a Parcel one after the other.
 */
package pl.fenlalia.gjd.domain

import android.os.Parcel
import android.os.Parcelable
import app.model2.IncomingCallPushDataCreator
import com.google.gson.annotations.SerializedName

class IncomingCallPushData constructor(
	@SerializedName("rongCloudConfig") val rongCloudConfig: RongCloudConfig,
	@SerializedName("callInfo") val callInfo: CallInfo) : Parcelable
{
	// Shortcut to the tracker nested in callInfo. It is read on each access and not stored.
	val trackerInfo: TrackerInfo get() = callInfo.tracker

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is IncomingCallPushData) {
			return false
		}
		if (rongCloudConfig != other.rongCloudConfig) {
			return false
		}
		if (callInfo != other.callInfo) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		return rongCloudConfig.hashCode() * 31 + callInfo.hashCode()
	}

	override fun toString(): String {
		return "IncomingCallPushData(rongCloudConfig=$rongCloudConfig, callInfo=$callInfo)"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Both parts are flattened inline with the config first, so the config's two strings come
		// before the call's group id and tracker fields.
		rongCloudConfig.writeToParcel(out, flags)
		callInfo.writeToParcel(out, flags)
	}

	companion object {
		@JvmField

		val CREATOR: Parcelable.Creator<IncomingCallPushData> = IncomingCallPushDataCreator()
	}
}
