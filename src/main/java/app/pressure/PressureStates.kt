package app.pressure

/** State of the blood-pressure chart. */
interface ChartViewState

/** Calibration notice shown beside a measurement. */
interface CalibrationInfoViewState

/** What the measurement result card shows. */
interface MeasurementAction

/** What the blood-pressure result card shows. */
interface ZendaRaAction
