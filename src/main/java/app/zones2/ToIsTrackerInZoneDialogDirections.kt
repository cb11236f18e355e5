package app.zones2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.dialogs.YesNoDialogActions

/**
 * Opens the "is the tracker in the zone" question with the actions its two buttons run.
 */
data class ToIsTrackerInZoneDialogDirections(
    private val isTrackerInZoneDialogDataArgs: YesNoDialogActions
) : NavDirections {

    override val actionId: Int = R.id.action_to_isTrackerInZoneDialog

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("isTrackerInZoneDialogDataArgs", isTrackerInZoneDialogDataArgs as Parcelable)
        }
}
