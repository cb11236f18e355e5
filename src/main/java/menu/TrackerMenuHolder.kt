package menu

import android.view.Menu
import android.view.MenuItem
import pl.fenlalia.gjd.R

/** The items of a tracker's action menu (menu_tracker) that MainMapMenu shows or hides. */
class TrackerMenuHolder(menu: Menu) {
    val addPlaceItem: MenuItem = menu.findItem(R.id.menu_tracker_add_place)
    val hiddenItem: MenuItem = menu.findItem(R.id.menu_tracker_hidden)
    val localizationSettingsItem: MenuItem = menu.findItem(R.id.menu_tracker_localization_settings)
    val remotePowerOffItem: MenuItem = menu.findItem(R.id.menu_tracker_remote_power_off)
    val blockCallsItem: MenuItem = menu.findItem(R.id.menu_tracker_block_calls)
    val healthCardItem: MenuItem = menu.findItem(R.id.menu_tracker_health_card)
    val playSoundItem: MenuItem = menu.findItem(R.id.menu_tracker_play_sound)
    val pedometerItem: MenuItem = menu.findItem(R.id.menu_tracker_pedometer)
    val imageTakeItem: MenuItem = menu.findItem(R.id.menu_tracker_photos)
    val listeningItem: MenuItem = menu.findItem(R.id.menu_tracker_listening)
    val contactsItem: MenuItem = menu.findItem(R.id.menu_tracker_contacts)
    val alarmItem: MenuItem = menu.findItem(R.id.menu_tracker_alarm)
    val volumeSetItem: MenuItem = menu.findItem(R.id.menu_tracker_volume)
    val measurementItem: MenuItem = menu.findItem(R.id.menu_tracker_measurement)
    val chatItem: MenuItem = menu.findItem(R.id.menu_tracker_chat)
    val callItem: MenuItem = menu.findItem(R.id.menu_tracker_call)
}
