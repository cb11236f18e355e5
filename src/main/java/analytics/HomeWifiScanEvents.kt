package analytics

import app.events.HomeWifiEvent

/** The home Wi-Fi scan's toolbar back arrow. */
object MenuBackClickedEvent : HomeWifiEvent("menu_back_clicked")

/** The home Wi-Fi scan asked whether its watch stands in the zone. */
object TrackerInZoneDialogShownEvent : HomeWifiEvent("tracker_in_zone_dialog_shown")
