/*
 * Rebuilds zone-adding arguments from a parcel, reading an origin string, an optional id and a
 * zone state in the order they were written.
 */
package app.zones

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.zones.AddNewZoneArgs
import pl.fenlalia.gjd.zones.domain.VelbeZoState

class AddNewZoneArgsCreator : Parcelable.Creator<AddNewZoneArgs> {

	override fun createFromParcel(parcel: Parcel) =
		AddNewZoneArgs(
			parcel.readString()!!,
			parcel.readInt().takeUnless { it == 0 }?.let { parcel.readLong() },
			parcel.readParcelable<VelbeZoState>(AddNewZoneArgs::class.java.classLoader)!!
		)


	override fun newArray(size: Int) = arrayOfNulls<AddNewZoneArgs?>(size)

}
