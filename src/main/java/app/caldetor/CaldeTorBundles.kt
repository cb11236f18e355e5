/*
 * Packs zone data, its control state and its map bounds into one CaldeTorArgs value stored in a
 * Bundle under a single key.
 */
package app.caldetor

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLngBounds
import pl.fenlalia.gjd.caldeTor.CaldeTorArgs
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.domain.VelbeZoState

class CaldeTorBundles {
    companion object {
        /**
         * JvmStatic lets Java callers call createBundle on the class itself, not through
         * Companion.
         */
        @JvmStatic
        fun createBundle(
            zoneData: Zone,
            controlData: VelbeZoState,
            zoneBounds: LatLngBounds
        ): Bundle {
            val caldeTorArgs = CaldeTorArgs(zoneData, controlData, zoneBounds)
            return bundleOf("caldeTorArgsHolder" to caldeTorArgs)
        }
    }
}
