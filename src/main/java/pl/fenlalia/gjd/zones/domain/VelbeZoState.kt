/*
 * Represents three states (adding a tracker, adding a zone and editing a zone) that share a
 * tracker id, an optional origin id and two flags, and each can be written to an Android Parcel.
 * Every variant writes the shared values in the same order before its own data: tracker id, the
 * origin presence marker and value, then the two flags. Reading a variant back must follow that
 * order.
 */
package pl.fenlalia.gjd.zones.domain

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.widget.nextPageProgressBar.NextPageProgressBarInitData

/**
 * Subclasses pass only homeWifiTrackerId up, so the other base values stay at their defaults.
 * Because each subclass overrides these open properties, reads through a VelbeZoState still return
 * the subclass values.
 */
sealed class VelbeZoState(
	open val homeWifiTrackerId: Long,
	open val originLocalizableId: Long? = null,
	open val makeActionWithZone: Boolean = false,
	open val shouldCaldeTorOnceMore: Boolean = false
) : Parcelable {

	data class AddingTrackerState(
		override val homeWifiTrackerId: Long = 0L,
		override val originLocalizableId: Long? = null,
		override val makeActionWithZone: Boolean = false,
		override val shouldCaldeTorOnceMore: Boolean = false,
		val trackerSupportsHomeWifi: Boolean = false,
		val nextPageProgressBarInitData: NextPageProgressBarInitData
	) : VelbeZoState(homeWifiTrackerId) {

		override fun describeContents() = 0

		override fun writeToParcel(out: Parcel, i: Int) {
			out.writeLong(homeWifiTrackerId)
			// A null origin id is written as a single 0, and a present one as 1 followed by the
			// value; for example, 42 is written as 1 then 42.
			originLocalizableId?.let {
				out.writeInt(1)
				out.writeLong(it)
			} ?: out.writeInt(0)
			out.writeInt(if (makeActionWithZone) 1 else 0)
			out.writeInt(if (shouldCaldeTorOnceMore) 1 else 0)
			out.writeInt(if (trackerSupportsHomeWifi) 1 else 0)
			// The progress bar data is written last, after the trackerSupportsHomeWifi flag.
			nextPageProgressBarInitData.writeToParcel(out, i)
		}

		companion object {

			@JvmField
			val CREATOR: Parcelable.Creator<AddingTrackerState> = AddingTrackerStateCreator()

		}

	}

	data class AddingZoneState(
		override val homeWifiTrackerId: Long = 0L,
		override val originLocalizableId: Long? = null,
		override val makeActionWithZone: Boolean = false,
		override val shouldCaldeTorOnceMore: Boolean = false,
		val zone: Zone = Zone()
	) : VelbeZoState(homeWifiTrackerId) {

		override fun describeContents() = 0

		override fun writeToParcel(out: Parcel, i: Int) {
			out.writeLong(homeWifiTrackerId)
			originLocalizableId?.let {
				out.writeInt(1)
				out.writeLong(it)
			} ?: out.writeInt(0)
			out.writeInt(if (makeActionWithZone) 1 else 0)
			out.writeInt(if (shouldCaldeTorOnceMore) 1 else 0)
			zone.writeToParcel(out, i)
		}

		companion object {

			@JvmField
			val CREATOR: Parcelable.Creator<AddingZoneState> = AddingZoneStateCreator()

		}

	}

	/**
	 * Unlike AddingZoneState, which defaults to a new Zone(), this state needs a zone to be passed
	 * in.
	 */
	data class EditingZoneState(
		override val homeWifiTrackerId: Long = 0L,
		override val originLocalizableId: Long? = null,
		override val makeActionWithZone: Boolean = false,
		override val shouldCaldeTorOnceMore: Boolean = false,
		val zone: Zone
	) : VelbeZoState(homeWifiTrackerId) {

		override fun describeContents() = 0

		override fun writeToParcel(out: Parcel, i: Int) {
			out.writeLong(homeWifiTrackerId)
			originLocalizableId?.let {
				out.writeInt(1)
				out.writeLong(it)
			} ?: out.writeInt(0)
			out.writeInt(if (makeActionWithZone) 1 else 0)
			out.writeInt(if (shouldCaldeTorOnceMore) 1 else 0)
			zone.writeToParcel(out, i)
		}

		companion object {

			@JvmField
			val CREATOR: Parcelable.Creator<EditingZoneState> = EditingZoneStateCreator()

		}

	}

}
