/*
 * Parcelable arguments carrying a child id, an availability flag and an optional deeplink target.
 */
package pl.fenlalia.gjd.parentalControl.domain.welsaVel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.fenlalia.gjd.parentalControl.domain.InnerDeeplinkDestination

/**
 * deeplinkDestination is a var, so holders can change it later.
 */
@Parcelize
data class WelsaVelContainerArgs(
    val childId: Long,
    val welsaVelAvailability: Boolean,
    var deeplinkDestination: InnerDeeplinkDestination?
) : Parcelable
