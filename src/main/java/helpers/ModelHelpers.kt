package helpers

import android.os.Parcel

object ModelHelpers {
    /**
     * Writes the list's size, then hands back its elements for the caller to write one by one.
     */
    @JvmStatic
    fun beginListWrite(list: List<*>, parcel: Parcel): List<*> {
        parcel.writeInt(list.size)
        return list
    }
}
