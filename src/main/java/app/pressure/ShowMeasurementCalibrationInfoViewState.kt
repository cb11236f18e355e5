/*
 * Calibration info view state that identifies the tracker only by its name string.
 */
package app.pressure

data class ShowMeasurementCalibrationInfoViewState(val trackerName: String) : CalibrationInfoViewState
