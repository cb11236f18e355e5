/*
 * Navigation action to the saturation history destination, carrying the data that initializes the
 * history screen. Each read of arguments creates a fresh Bundle holding that data under the key
 * historyInitData.
 */
package app.saturation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData

data class ToSaturationHistoryDirections(
    val historyInitData: MeasurementHistoryInitData
) : NavDirections {
    override val actionId: Int
        get() = R.id.toSaturationHistory

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins over Serializable when the class implements both; the test depends
            // only on the declared type, so it yields the same result on every call.
            if (Parcelable::class.java.isAssignableFrom(MeasurementHistoryInitData::class.java)) {
                result.putParcelable("historyInitData", this.historyInitData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MeasurementHistoryInitData::class.java)) {
                result.putSerializable("historyInitData", this.historyInitData as Serializable)
            } else {
                throw UnsupportedOperationException(MeasurementHistoryInitData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ToSaturationHistoryFragment(historyInitData=$historyInitData)"
}
