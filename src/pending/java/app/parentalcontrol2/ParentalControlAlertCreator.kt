/*
 * Rebuilds a ParentalControlAlert from a Parcel by reading its fields in one fixed positional
 * sequence: ints used as booleans, strings, a string list, an optional list of actions and a
 * serialized Config. Each read starts where the previous one ended, so the writing side has to
 * follow exactly this order.
 */
package app.parentalcontrol2

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.parentalControl.domain.Config
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAlert
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAlertAction

class ParentalControlAlertCreator: Parcelable.Creator<ParentalControlAlert> {
    override fun createFromParcel(parcel: Parcel): ParentalControlAlert {
        // Booleans travel as ints, and any nonzero value reads as true.
        val isFullscreen = parcel.readInt() != 0
        val iconUrl = parcel.readString()
        val title = parcel.readString()
        val message = parcel.readString()
        val webviewUrl = parcel.readString()
        val youtubeUrl = parcel.readString()
        val checkList = parcel.createStringArrayList()
        val dismissible = parcel.readInt() != 0
        // An int flag says whether actions follow: 0 gives null; otherwise a size comes next and
        // that many actions are read through their CREATOR, so flag 1 and size 2 read two actions.
        val actions = if (parcel.readInt() != 0) {
            val actionsArraySize = parcel.readInt()
            ArrayList<ParentalControlAlertAction>(actionsArraySize).apply {
                for (index in 0 until actionsArraySize) {
                    add(ParentalControlAlertAction.CREATOR.createFromParcel(parcel))
                }
            }
        }
        else null

        // A null read stays null through the nullable cast; an object of another type would throw
        // ClassCastException.
        val conf = parcel.readSerializable() as Config?

        return ParentalControlAlert(
            fullscreen = isFullscreen,
            iconUrl = iconUrl,
            title = title,
            message = message,
            webviewUrl = webviewUrl,
            youtubeUrl = youtubeUrl,
            checkList = checkList,
            dismissible = dismissible,
            actions = actions,
            conf = conf)
    }

    override fun newArray(size: Int): Array<ParentalControlAlert?> {
        return arrayOfNulls(size)
    }
}
