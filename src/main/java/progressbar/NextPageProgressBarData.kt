package progressbar

/**
 * State of a NextPageProgressBar.
 *
 * [minProgress] - minimal progress of the progress bar
 * [maxProgress] - maximal progress of the progress bar
 * [currentProgress] - progress currently shown on the progress bar
 * [currentMaxProgress] - highest progress currently reachable
 * [isNextButtonEnabled] - whether the next button is enabled
 * [isBackButtonEnabled] - whether the back button is enabled
 * [backButtonText] - text of the back button
 * [nextButtonText] - text of the next button
 */
data class NextPageProgressBarData(
    val minProgress: Float = 0f,
    val maxProgress: Float = 0f,
    val currentProgress: Float = 0f,
    val currentMaxProgress: Float = 0f,

    val isNextButtonEnabled: Boolean = false,
    val isBackButtonEnabled: Boolean = false,

    val backButtonText: String? = null,
    val nextButtonText: String? = null
)
