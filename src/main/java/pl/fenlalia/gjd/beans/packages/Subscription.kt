/*
 * Carries one subscription that Gson parses from snake_case JSON and that is passed around as a
 * Parcelable. The key, level and active flag stay private, while the name and expiry can be
 * changed in place.
 */
package pl.fenlalia.gjd.beans.packages

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import pl.fenlalia.tracker.beans.AccessLevel

@Parcelize
class Subscription(
    @SerializedName("subscription_key")
    private val subscriptionKey: String,
    @SerializedName("subscription_name")
    var subscriptionName: String,
    @SerializedName("subscription_level")
    private val subscriptionLevel: AccessLevel,
    @SerializedName("active")
    private var active: Boolean,
    @SerializedName("valid_to")
    var validTo: Long
) : Parcelable {
    /**
     * Read-only view of the private active flag, which has no other accessor.
     */
    fun isActive(): Boolean = active

    override fun toString(): String {
        return "Subscription(subscriptionKey=$subscriptionKey, subscriptionName=$subscriptionName, subscriptionLevel=$subscriptionLevel, active=$active, validTo=$validTo)"
    }

    /**
     * Two instances are equal only when all five fields match. Because subscriptionName and
     * validTo are var, changing either one changes equality and the hash, so an instance should
     * not be mutated while it is stored in a hash-based set or map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Subscription) return false

        if (subscriptionKey != other.subscriptionKey) return false
        if (subscriptionName != other.subscriptionName) return false
        if (subscriptionLevel != other.subscriptionLevel) return false
        if (active != other.active) return false
        if (validTo != other.validTo) return false

        return true
    }

    /**
     * Combines the same five fields that equals compares, folding each into the result with the
     * usual multiplier of 31. This keeps equal objects at equal hashes.
     */
    override fun hashCode(): Int {
        var result = subscriptionKey.hashCode()
        result = 31 * result + subscriptionName.hashCode()
        result = 31 * result + subscriptionLevel.hashCode()
        result = 31 * result + (if (active) 1 else 0)
        result = 31 * result + validTo.hashCode()
        return result
    }

}
