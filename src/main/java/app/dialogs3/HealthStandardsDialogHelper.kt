package app.dialogs3

/**
 * Registered in dialogViewModules; MeasureTutorialFragment's "edit health standards" dialog takes its pickers' ranges
 * from it: 0 to 300, the range the app's other pressure pickers use (`ProgressConfig`, the calibration's third step).
 */
class HealthStandardsDialogHelper {
    val systolicMin = 0
    val systolicMax = 300
    val diastolicMin = 0
    val diastolicMax = 300
    val pulseMin = 0
    val pulseMax = 300
}
