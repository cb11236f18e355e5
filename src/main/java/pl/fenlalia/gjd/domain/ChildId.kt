/*
 * Identifier for a child that passes its id unchanged to LocalizableId and adds value equality,
 * hashing and parceling on top.
 */
package pl.fenlalia.gjd.domain

import android.os.Parcel
import android.os.Parcelable
import app.model2.ChildIdCreator

class ChildId constructor(val childId: Long) : LocalizableId(childId)
{

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ChildId) {
			return false
		}
		return childId == other.childId
	}

	override fun hashCode(): Int {
		// Folds the high 32 bits into the low ones, e.g. 4294967297 (2^32+1) gives 0x100000000,
		// which truncates to 0.
		return (childId xor (childId ushr 32)).toInt()
	}

	override fun toString(): String {
		return "ChildId(childId=$childId)"
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeLong(childId)
	}

	companion object {
		@JvmField
		@Suppress("unused")
		val CREATOR: Parcelable.Creator<ChildId> = ChildIdCreator()
	}
}
