package app.screenconfig

import progressbar.ProgressSteps

/**
 * Sealed, so subclasses must be declared in this package and module.
 */
sealed class AddTrackerProgressSteps(
    currentStep: Int,
    lastStep: Int
) : ProgressSteps(currentStep, lastStep)
