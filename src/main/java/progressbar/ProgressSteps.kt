package progressbar

/**
 * [currentStep] current step on which the user is
 * [lastStep] the maximal step which is available
 */
open class ProgressSteps(
    val currentStep: Number,
    val lastStep: Number
)
