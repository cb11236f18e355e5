/*
 * Rebuilds a Coil memory cache key from a parcel laid out as the key string, an extras count, and
 * then that many key and value string pairs.
 */
package app.imagecache

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import coil.memory.MemoryCache

@SuppressLint("ParcelClassLoader")
class MemoryCacheKeyCreator : Parcelable.Creator<MemoryCache.Key> {
    override fun createFromParcel(parcel: Parcel): MemoryCache.Key {
        val string = parcel.readString()!!

        val extraSize = parcel.readInt()
        // The LinkedHashMap keeps parcel order. A repeated key keeps the later value, and any null
        // string throws.
        val extras = LinkedHashMap<String, String>(extraSize)
        repeat(extraSize) {
            extras[parcel.readString()!!] =
                parcel.readString()!!
        }

        return MemoryCache.Key(string, extras)
    }

    override fun newArray(size: Int) = arrayOfNulls<MemoryCache.Key>(size)

}
