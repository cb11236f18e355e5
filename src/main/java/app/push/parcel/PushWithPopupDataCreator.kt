/*
 * Reads a PushWithPopupData in the writer's field order. Delivery date, localizable type and push
 * id each sit behind an int presence flag. They are followed by caption, a boolean stored as an
 * int, and the popup URL. The record ends with a count-prefixed list of buttons, each read through
 * PushPopupButtonView.CREATOR. caption must be non-null, or the assertion throws.
 */
package app.push.parcel

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.notification.domain.PushLocalizableType
import pl.fenlalia.gjd.notification.domain.PushPopupButtonView
import pl.fenlalia.gjd.notification.domain.PushWithPopupData

/**
 * Parcelable.Creator implementation for [pl.fenlalia.gjd.notification.domain.PushWithPopupData] class.
 */
public class PushWithPopupDataCreator : Parcelable.Creator<PushWithPopupData> {
    override fun createFromParcel(parcel: Parcel): PushWithPopupData {
        // A flag of 0 means the field was absent and yields null; any other value means the long
        // follows.
        var initialDeliveryDate: Long? = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        }
        var localizableType: PushLocalizableType? = if (parcel.readInt() == 0) {
            null
        } else {
            PushLocalizableType.CREATOR.createFromParcel(parcel)
        }
        var pushId: Long? = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        }
        var caption: String? = parcel.readString()
        // Any nonzero int reads as true.
        var withPopup: Boolean = parcel.readInt() != 0
        var popupUrl: String? = parcel.readString()
        var menuCount: Int = parcel.readInt()
        var menuList: ArrayList<PushPopupButtonView> = ArrayList<PushPopupButtonView>(menuCount)
        var i: Int = 0
        // Reads exactly menuCount buttons; with a count of 3 the loop runs for i = 0, 1 and 2. A
        // negative count makes the ArrayList constructor above throw.
        while (i != menuCount) {
            menuList.add(PushPopupButtonView.CREATOR.createFromParcel(parcel))
            i++
        }
        return PushWithPopupData(initialDeliveryDate, localizableType, pushId, caption!!, withPopup,
                popupUrl, menuList)
    }

    override fun newArray(size: Int): Array<PushWithPopupData?> {
        return arrayOfNulls(size)
    }
}
