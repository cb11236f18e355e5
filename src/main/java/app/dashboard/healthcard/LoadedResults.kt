package app.dashboard.healthcard

/** Last blood-pressure result for the dashboard. */
sealed interface BloodPressureLoaded

/** Last pulse result for the dashboard. */
sealed interface PulseLoaded

/** Last saturation result for the dashboard. */
sealed interface SaturationLoaded

/** Last temperature result for the dashboard. */
sealed interface TemperatureLoaded

/** A change asked of the dashboard list. */
interface DashboardAction
