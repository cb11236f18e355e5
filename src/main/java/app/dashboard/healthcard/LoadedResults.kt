package app.dashboard.healthcard

/** Last blood-pressure result for the dashboard. */
interface BloodPressureLoaded

/** Last pulse result for the dashboard. */
interface PulseLoaded

/** Last saturation result for the dashboard. */
interface SaturationLoaded

/** Last temperature result for the dashboard. */
interface TemperatureLoaded

/** A change asked of the dashboard list. */
interface DashboardAction
