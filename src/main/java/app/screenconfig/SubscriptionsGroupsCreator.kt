/*
 * Rebuilds a SubscriptionsGroups object from a Parcel by reading an int, four strings, a
 * length-prefixed int list and then one trailing int.
 */
package app.screenconfig

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.addNewDevice.domain.SubscriptionsGroups
import java.util.ArrayList

class SubscriptionsGroupsCreator : Parcelable.Creator<SubscriptionsGroups> {
    override fun createFromParcel(source: Parcel): SubscriptionsGroups {

        val alertCount = source.readInt()
        val title = source.readString()!!
        val description = source.readString()!!
        val favDescription = source.readString()!!
        val favTitle = source.readString()!!

        // For a size of 3, the next three ints fill the list before the trailing int is read.
        val size = source.readInt()
        val mutableAlerts = ArrayList<Int>(size)

        for (i in 0 until size) {
            mutableAlerts.add(source.readInt())
        }

        // The last constructor argument reads one more int here, after the whole list, so it must
        // be the final value written.
        val accessContexts =
            SubscriptionsGroups(
                alertCount,
                title,
                description,
                favDescription,
                favTitle,
                mutableAlerts,
                source.readInt()
            )

        return accessContexts
    }

    override fun newArray(size: Int): Array<SubscriptionsGroups?> {
        return arrayOfNulls(size)
    }
}
