/*
 * Wraps MeasurementsAvailability in a BaseResult, the type that floatingButtonViewState accepts.
 */
package app.dashboard.healthcard

import app.healthdata.MeasurementsAvailability

data class FloatingButtonElementsViewState (
    val measurementsAvailability: MeasurementsAvailability
) : BaseResult()
