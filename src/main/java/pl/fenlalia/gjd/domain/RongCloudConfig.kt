/*
 * Holds a RongCloud token and app key read from JSON, with value equality on both strings and
 * Parcel support.
 */
package pl.fenlalia.gjd.domain

import android.os.Parcel
import android.os.Parcelable
import app.model2.RongCloudConfigCreator
import com.google.gson.annotations.SerializedName

class RongCloudConfig constructor(@SerializedName("token") val token: String,
	@SerializedName("appKey") val appKey: String) : Parcelable
{

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is RongCloudConfig) {
			return false
		}
		if (token != other.token) {
			return false
		}
		if (appKey != other.appKey) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		// For example, a token hash of 1 and an appKey hash of 2 give 1*31+2 = 33, so swapping the
		// two strings usually changes the hash.
		return token.hashCode() * 31 + appKey.hashCode()
	}

	override fun toString(): String {
		return "RongCloudConfig(token=$token, appKey=$appKey)"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The token comes first, then the app key, and IncomingCallPushData writes this pair ahead
		// of its call info.
		out.writeString(token)
		out.writeString(appKey)
	}

	companion object {
		@JvmField

		val CREATOR: Parcelable.Creator<RongCloudConfig> = RongCloudConfigCreator()
	}
}
