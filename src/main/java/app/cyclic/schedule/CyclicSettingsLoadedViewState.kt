/*
 * Holds the loaded cyclic settings, which may be absent, alongside the required defaults.
 */
package app.cyclic.schedule

data class CyclicSettingsLoadedViewState(
  val settings: CyclicSettingsViewData? = null,
  val defaultSettings: CyclicSettingsViewData,
) : CyclicBloodMeasureSettingsViewState
