/*
 * Tracks progress through the zone configuration steps, each of which carries its own status, and
 * derives the progress bar's position from them. Steps advance from the first pending one, can be
 * rejected unless done, and can be restored once rejected. Because the steps are enum entries,
 * every controller instance shares the same statuses.
 */
package app.zones

import progressbar.ProgressSteps
import pl.fenlalia.gjd.zones.ConfigurationStep
import pl.fenlalia.gjd.zones.StepStatus

class ZoneStepController {

	val steps: List<ConfigurationStep> = ConfigurationStep.entries

	fun completeCurrentStep() {
		// Throws when no step is pending.
		val currentStep = steps.first { it.status == StepStatus.PENDING }
		val nextStep = steps.firstOrNull { it.status == StepStatus.PENDING && it != currentStep}

		currentStep.status = StepStatus.DONE
		nextStep?.status = StepStatus.PENDING
	}

	fun rejectStep(configurationStep: ConfigurationStep) {
			steps.firstOrNull { it == configurationStep && it.status != StepStatus.DONE }
			?.run { status = StepStatus.REJECTED }
	}

	fun restoreStep(configurationStep: ConfigurationStep) {
			steps.firstOrNull { it == configurationStep && it.status == StepStatus.REJECTED }
					?.run { status = StepStatus.PENDING }
	}

	// current step is the 1-based position of the pending step among non-rejected ones
	fun getProgress(): ProgressSteps = steps.filter {
							it.status != StepStatus.REJECTED
						}.let { activeSteps ->
							ProgressSteps(
								activeSteps.indexOfFirst { it.status == StepStatus.PENDING }
									.takeUnless { it == -1 }?.plus(1) ?: activeSteps.size,
								activeSteps.size
							)
						}
}
