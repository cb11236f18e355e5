/*
 * Detail view state that wraps one HealthCardSingleValueData for display.
 */
package app.healthcard.viewstate

import app.healthdata.HealthCardSingleValueData

data class ShowMeasurementValuesViewState(
    val data: HealthCardSingleValueData
): DetailViewState()
