/*
 * Pairs VelbeZoState and Zone as a ZoneProcessSignal, with the state first in the constructor.
 */
package app.zones3

import pl.fenlalia.gjd.zones.domain.VelbeZoState
import pl.fenlalia.tracker.beans.Zone

data class NavigateToHomeWifiSettingsActivityEvent(val velbeZoData: VelbeZoState, val zone: Zone) : ZoneProcessSignal
