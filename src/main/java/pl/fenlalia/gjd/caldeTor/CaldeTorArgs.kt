/*
 * Groups a zone, its VelbeZoState control state and its map bounds; @Parcelize generates the
 * Parcelable code so it can travel in a Bundle.
 */
package pl.fenlalia.gjd.caldeTor

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.parcelize.Parcelize
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.domain.VelbeZoState

@Parcelize
class CaldeTorArgs(
    val zoneData: Zone,
    val controlData: VelbeZoState,
    val zoneBounds: LatLngBounds
) : Parcelable
