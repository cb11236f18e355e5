/*
 * Holds a tracker model's description, with Gson key names on each property and constructor
 * defaults for any argument left out, and is Serializable so it can be stored or passed whole.
 * Equality, hash and text form are written by hand over all ten properties, so two descriptions
 * match only when every field matches, including the order of each list.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import pl.fenlalia.androidutils.enums.DeviceType
import pl.fenlalia.gjd.enums.TrackerFunction

class DeviceDescription(
        @SerializedName("model") val name: String = "",
        @SerializedName(value = "functionalities", alternate = ["capabilities"]) val trackerFunctions: List<TrackerFunction> = listOf(),
        @SerializedName(value = "type", alternate = ["kind"]) val deviceType: DeviceType = DeviceType.UNKNOWN,
        @SerializedName("colors") val colors: List<String> = listOf(),
        @SerializedName("localizationIntervals") val localizationIntervals: List<Int> = listOf(5, 15, 45, 60),
        @SerializedName("localizationIndoorIntervals") val localizationIndoorIntervals: List<Int> = listOf(5, 15, 45, 60),
        @SerializedName("defaultLocalizationInterval") val defaultLocalizationInterval: Int = 0,
        @SerializedName("defaultIndoorLocalizationInterval") val defaultIndoorLocalizationInterval: Int = 0,
        @SerializedName("volumeLevels") val volumeLevels: List<Int> = listOf(0, 1, 2, 3),
        @SerializedName("targets") val targets: List<String> = listOf()) : Serializable {

    /**
     * Folds the fields in the same order as equals, using the multiplier 31; lists hash by element
     * order, so any property added to equals must be added here too, or equal objects could hash
     * apart.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + trackerFunctions.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + localizationIntervals.hashCode()
        result = 31 * result + localizationIndoorIntervals.hashCode()
        // The Int fields are added directly, since an Int is its own hash.
        result = 31 * result + defaultLocalizationInterval
        result = 31 * result + defaultIndoorLocalizationInterval
        result = 31 * result + volumeLevels.hashCode()
        result = 31 * result + targets.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceDescription(name=$name, trackerFunctions=$trackerFunctions, deviceType=$deviceType, colors=$colors" +
                ", localizationIntervals=$localizationIntervals, localizationIndoorIntervals=$localizationIndoorIntervals" +
                ", defaultLocalizationInterval=$defaultLocalizationInterval" +
                ", defaultIndoorLocalizationInterval=$defaultIndoorLocalizationInterval" +
                ", volumeLevels=$volumeLevels, targets=$targets)"
    }

    /**
     * Lists compare element by element in order, so intervals [5, 15] and [15, 5] make two
     * descriptions unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceDescription) return false

        if (name != other.name) return false
        if (trackerFunctions != other.trackerFunctions) return false
        if (deviceType != other.deviceType) return false
        if (colors != other.colors) return false
        if (localizationIntervals != other.localizationIntervals) return false
        if (localizationIndoorIntervals != other.localizationIndoorIntervals) return false
        if (defaultLocalizationInterval != other.defaultLocalizationInterval) return false
        if (defaultIndoorLocalizationInterval != other.defaultIndoorLocalizationInterval) return false
        if (volumeLevels != other.volumeLevels) return false
        if (targets != other.targets) return false

        return true
    }
}
