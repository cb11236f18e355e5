/*
 * Report view state that wraps one HealthCardInfoData for display.
 */
package app.healthcard.viewstate

import app.healthdata.HealthCardInfoData

data class DisplayDataViewState(val data: HealthCardInfoData) : ReportViewState()
