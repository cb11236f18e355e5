/*
 * Rebuilds a SubscriptionsApiModel from a Parcel by reading two length-prefixed lists in order,
 * subscriptions and then groups, each element through its type's CREATOR. A Parcel has no field
 * names, so this read order must match the order in which the values were written.
 */
package app.screenconfig

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.addNewDevice.domain.Subscriptions
import pl.fenlalia.gjd.addNewDevice.domain.SubscriptionsApiModel
import pl.fenlalia.gjd.addNewDevice.domain.SubscriptionsGroups
import java.util.ArrayList

class SubscriptionsApiModelCreator : Parcelable.Creator<SubscriptionsApiModel> {
    override fun createFromParcel(source: Parcel): SubscriptionsApiModel {
        val subscriptionsSize = source.readInt()
        val validStates =
            ArrayList<Subscriptions>(subscriptionsSize).also { list ->
                repeat(subscriptionsSize) {
                    list.add(
                        Subscriptions.CREATOR.createFromParcel(source)
                    )
                }
            }

        // This count is read only after every subscription has been read, so it must directly
        // follow the last subscription in the stream.
        val groupsSize = source.readInt()
        val groups =
            ArrayList<SubscriptionsGroups>(groupsSize).also { list ->
                repeat(groupsSize) {
                    list.add(
                        SubscriptionsGroups.CREATOR.createFromParcel(source)
                    )
                }
            }

        return SubscriptionsApiModel(
            validStates,
            groups
        )
    }

    override fun newArray(size: Int): Array<SubscriptionsApiModel?> {
        return arrayOfNulls(size)
    }
}
