package logging

/**
 * The application as the object whose calibration info the logging side observes.
 */
interface CalibrationInfoObservable
