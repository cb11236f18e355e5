/*
 * Localization view state giving the chosen interval and the intervals offered.
 */
package app.localization2

data class SetLocalizationWidgetActiveViewState(
    val selectedInterval: Int,
    val localizationIntervals: List<Int>
) : LocalizationViewState
