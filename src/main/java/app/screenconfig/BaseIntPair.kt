package app.screenconfig

import progressbar.ProgressSteps

/**
 * Sealed, so subclasses must be declared in this package and module.
 */
sealed class AddTrackerProgressSteps(
    currentStep: Int,
    lastStep: Int
) : ProgressSteps(currentStep, lastStep)

/** The select-SIM page's place in the add-device progress bar. */
object Version1Dot8 : AddTrackerProgressSteps(1, 8)
