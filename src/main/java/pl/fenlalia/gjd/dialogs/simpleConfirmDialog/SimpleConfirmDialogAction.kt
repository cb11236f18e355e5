/*
 * Defines the parcelable actions a simple confirm dialog can carry; the only action shown is the
 * singleton TrackerIsOffDialogAction.
 */
package pl.fenlalia.gjd.dialogs.simpleConfirmDialog

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class SimpleConfirmDialogAction : Parcelable {

    /**
     * Not written to the parcel, and declared as a var on the base class, so it is mutable state
     * on the singleton object.
     */
    @IgnoredOnParcel
    var kind: SimpleConfirmDialogActionKind = SimpleConfirmDialogActionKind.NOTHING

    @Parcelize
    object TrackerIsOffDialogAction : SimpleConfirmDialogAction()
}
