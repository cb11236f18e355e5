/*
 * Carries a list of saved ZoneHomeWifiModel entries as a ZoneAction.
 */
package app.zones3

import pl.fenlalia.gjd.zones.api.ZoneHomeWifiModel

data class HomeWifiProcessFinishedIntent(val savedWifiList: List<ZoneHomeWifiModel>) : ZoneAction
