/*
 * Rebuilds MyPackagesArgs from a Parcel by reading one parcelable start destination and wrapping
 * it.
 */
package app.packages

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.packages.domain.MyPackagesArgs
import pl.fenlalia.gjd.packages.domain.MyPackagesStartDestination

class MyPackagesArgsCreator : Parcelable.Creator<MyPackagesArgs> {
    override fun createFromParcel(parcel: Parcel): MyPackagesArgs {
        // The destination is read with the MyPackagesArgs class loader, and the double-bang throws
        // NullPointerException if the parcel yields null at that position.
        return MyPackagesArgs(parcel.readParcelable<MyPackagesStartDestination>(MyPackagesArgs::class.java.classLoader)!!)
    }

    override fun newArray(parcels: Int): Array<MyPackagesArgs?> {
        // Returns an array of the requested size with every slot null, as the Parcelable.Creator
        // contract expects.
        return arrayOfNulls(parcels)
    }
}
