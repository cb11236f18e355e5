/*
 * Parcelable bundle of an origin string, an optional zone id and a state; defaults allow building
 * it without arguments.
 */
package pl.fenlalia.gjd.zones

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.fenlalia.gjd.zones.domain.VelbeZoState

@Parcelize
class AddNewZoneArgs(
    val origin: String = "",
    val zoneId: Long? = null,
    val controlData: VelbeZoState = VelbeZoState.AddingZoneState(),
) : Parcelable
