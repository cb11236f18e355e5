/*
 * Rebuilds a Subscriptions object from a Parcel by reading, in a fixed order, an int, seven
 * strings and a length-prefixed list of DeviceContext names.
 */
package app.screenconfig

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.addNewDevice.domain.Subscriptions
import pl.fenlalia.tracker.beans.DeviceContext
import pl.fenlalia.tracker.beans.PaymentPackage
import java.util.ArrayList

class SubscriptionsCreator : Parcelable.Creator<Subscriptions> {
    override fun createFromParcel(source: Parcel): Subscriptions {

        val alertCount = source.readInt()
        // Each string is asserted non-null, so a null at this position throws instead of building
        // the object.
        val title = source.readString()!!
        val description = source.readString()!!
        val favDescription = source.readString()!!
        val groupName = source.readString()!!
        // Enums travel as their names, and valueOf throws an IllegalArgumentException on any name
        // the enum does not define.
        val packageType = PaymentPackage.Type.valueOf(source.readString()!!)
        val packageActivationType = PaymentPackage.ActivationType.valueOf(source.readString()!!)
        val androidId = source.readString()!!

        // This is the count of context names that follow: for size 2, the next two strings become
        // two DeviceContext values.
        val size = source.readInt()
        val mutableContexts = ArrayList<DeviceContext>(size)

        for (i in 0 until size) {
            mutableContexts.add(
                DeviceContext.valueOf(source.readString()!!)
            )
        }

        val accessContexts =
            Subscriptions(
                alertCount,
                title,
                description,
                favDescription,
                groupName,
                packageType,
                packageActivationType,
                androidId,
                mutableContexts
            )

        return accessContexts
    }

    override fun newArray(size: Int): Array<Subscriptions?> {
        return arrayOfNulls(size)
    }
}
