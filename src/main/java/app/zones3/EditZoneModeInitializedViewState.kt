/*
 * Value holders for edit-zone mode; the second one also carries a home Wi-Fi support flag.
 */
package app.zones3

import pl.fenlalia.tracker.beans.Zone

data class EditZoneModeInitializedViewState(val zone: Zone) : ZoneResetState

data class EditZoneModeInitializedViewState2(val zone: Zone, val hasAnyDeviceSupportingHomeWifi: Boolean) : ZoneEffect
