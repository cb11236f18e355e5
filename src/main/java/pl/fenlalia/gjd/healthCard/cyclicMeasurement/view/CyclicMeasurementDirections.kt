package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pl.fenlalia.gjd.R

/** The settings screen's way to its info popup (readOnly from the menu, not on entry). */
class CyclicBloodMeasureSettingsFragmentDirections private constructor() {
    companion object {
        fun actionToPopupInfo(readOnly: Boolean = false): NavDirections = ActionToPopupInfo(readOnly)
    }
}

/** The info popup's way to the measurements' own info screens. */
class InfoCyclicBloodMeasureFragmentDirections private constructor() {
    companion object {
        fun actionInfoCyclicBloodMeasureFragmentToCyclicBloodMeasureTableFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_infoCyclicBloodMeasureFragment_to_cyclicBloodMeasureTableFragment)
    }
}
