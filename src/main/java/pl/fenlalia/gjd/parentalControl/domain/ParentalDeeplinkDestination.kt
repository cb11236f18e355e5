/*
 * Sealed parcelable set of parental deeplink targets; WelsaVel may carry a nested inner
 * destination, which is null when there is none.
 */
package pl.fenlalia.gjd.parentalControl.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ParentalDeeplinkDestination : Parcelable {
    @Parcelize
    data class WelsaVel(
        val innerDestination: InnerDeeplinkDestination? = null
    ) : ParentalDeeplinkDestination
}
