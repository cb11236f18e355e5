package app.zones

import pl.fenlalia.gjd.R
import androidx.navigation.NavController
import pl.fenlalia.gjd.zones.ConfigurationStep
import pl.fenlalia.gjd.zones.StepStatus

class ZoneStepBackNavigator(
		val navController: NavController,
		val zoneStepController: ZoneStepController
) {

	/**
	 * Sets the most recent DONE step back to PENDING, then navigates up; returns navigateUp's
	 * result even when no step was DONE.
	 */
	fun rewindLastDoneStep(): Boolean {
		zoneStepController.steps.run {
			this.listIterator(this.size)
		}.run {
			var lastProcessed : ConfigurationStep? = null
			// walk backwards until the most recent finished step is found
			while(lastProcessed == null && this.hasPrevious()) {
				this.previous().takeIf { it.status == StepStatus.DONE }?.let {
					lastProcessed = it
				}
			}
			lastProcessed?.apply {
				lastProcessed?.status = StepStatus.PENDING
			}
		}

		return navController.navigateUp()
	}

	/**
	 * Opens a page of the zones screen by its place in the zones graph (the list is 0, the first zone's page 1, the
	 * tracker 2); the list's add button opens 3, a new zone's location.
	 */
	fun navigateToStep(step: Int) {
		navController.navigate(STEP_DESTINATIONS[step])
	}

	private companion object {
		val STEP_DESTINATIONS = intArrayOf(
			R.id.zonesListFragment, R.id.addFirstZoneFragment, R.id.selectTrackerFragment, R.id.setZoneLocationFragment,
			R.id.setZoneRadiusFragment, R.id.zoneNotificationsSettingsFragment, R.id.homeWifiBenefitsFragment
		)
	}
}
