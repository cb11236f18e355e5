/*
 * Reads a PushPopupButtonView in a fixed order: title, icon, button type, then an optional style.
 * The order must match the one the writer used. Title and type must be non-null, or the assertions
 * throw.
 */
package app.push.parcel

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.notification.domain.PushButtonStyle
import pl.fenlalia.gjd.notification.domain.PushPopupButtonView
import pl.fenlalia.gjd.utils.ActionButtonType

/**
 * Parcelable.Creator implementation for [pl.fenlalia.gjd.notification.domain.PushPopupButtonView] class.
 */
public class PushPopupButtonViewCreator : Parcelable.Creator<PushPopupButtonView> {
    override fun createFromParcel(parcel: Parcel): PushPopupButtonView {
        var title: String? = parcel.readString()
        var icon: String? = parcel.readString()
        var type: ActionButtonType? = ActionButtonType.CREATOR.createFromParcel(parcel)
        // An int flag precedes the style: 0 means no style follows and gives null; any other value
        // means a style name follows.
        var style: PushButtonStyle? = if (parcel.readInt() == 0) {
            null
        } else {
            PushButtonStyle.CREATOR.createFromParcel(parcel)
        }
        return PushPopupButtonView(title!!, icon, type!!, style)
    }

    override fun newArray(size: Int): Array<PushPopupButtonView?> {
        return arrayOfNulls(size)
    }
}
