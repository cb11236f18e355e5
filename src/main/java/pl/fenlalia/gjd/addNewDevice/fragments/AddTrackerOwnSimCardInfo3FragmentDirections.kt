package pl.fenlalia.gjd.addNewDevice.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pl.fenlalia.gjd.R

/**
 * The own-SIM last page's actions; the one it names takes no arguments.
 */
class AddTrackerOwnSimCardInfo3FragmentDirections private constructor() {
    companion object {
        fun actionAddTrackerOwnSimCardInfo3FragmentToAddTrackerOwnSimCardInfo2Fragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addTrackerOwnSimCardInfo3Fragment_to_addTrackerOwnSimCardInfo2Fragment)
    }
}
