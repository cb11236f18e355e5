/*
 * Turns an InfoScreenEvent into a GarveZaDialog shown on the given MainMapActivity. Each of the
 * four event types (active or inactive, indoor or outdoor) picks its own title, image and
 * description, and the description is formatted with the event's trackerName and nextOnlineDate.
 * showSecondButton stays at its true default. Any other event type yields null, and then no dialog
 * appears.
 */
package garveza

import app.mvi.ActiveIndoorGarveZaEvent
import app.mvi.ActiveOutdoorGarveZaEvent
import app.mvi.InactiveIndoorGarveZaEvent
import app.mvi.InactiveOutdoorGarveZaEvent
import app.mvi.InfoScreenEvent
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapActivity

class GarveZaEventHandler(val garveZaDialog: GarveZaDialog) {
  fun handleEvent(activity: MainMapActivity, mainMapViewModelEvent: InfoScreenEvent) {
    // Smart casts in each branch expose trackerName and nextOnlineDate, and every getString call
    // passes them in that order as format arguments.
    val garveZaDialogData = when (mainMapViewModelEvent) {
      is ActiveOutdoorGarveZaEvent ->
        GarveZaDialogData(
          title = activity.getString(R.string.cat_tracker_active_tracker_title),
          description = activity.getString(R.string.cat_tracker_active_tracker_description, mainMapViewModelEvent.trackerName, mainMapViewModelEvent.nextOnlineDate),
          imageResId = R.drawable.received
        )

      is InactiveOutdoorGarveZaEvent ->
        GarveZaDialogData(
          title = activity.getString(R.string.cat_tracker_inactive_tracker_title),
          description = activity.getString(R.string.cat_tracker_inactive_tracker_description, mainMapViewModelEvent.trackerName, mainMapViewModelEvent.nextOnlineDate),
          imageResId = R.drawable.lack_of_signal
        )

      is ActiveIndoorGarveZaEvent ->
        GarveZaDialogData(
          title = activity.getString(R.string.cat_tracker_at_home),
          description = activity.getString(R.string.cat_tracker_at_home_description, mainMapViewModelEvent.trackerName, mainMapViewModelEvent.nextOnlineDate),
          imageResId = R.drawable.at_home
        )

      is InactiveIndoorGarveZaEvent ->
        GarveZaDialogData(
          title = activity.getString(R.string.cat_tracker_not_at_home),
          description = activity.getString(R.string.cat_tracker_not_at_home_description, mainMapViewModelEvent.trackerName, mainMapViewModelEvent.nextOnlineDate),
          imageResId = R.drawable.not_at_home
        )

      else -> null
    }
    // Only recognized events reach this point, and each call builds and shows a fresh dialog.
    garveZaDialogData?.let {
      garveZaDialog.createDialog(activity, it).show()
    }
  }
}
