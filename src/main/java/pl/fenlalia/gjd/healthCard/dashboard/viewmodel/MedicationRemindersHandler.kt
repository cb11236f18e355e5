/*
 * Summarises a medication list of any element type as the MEDICATIONS tile and pushes it as a
 * MedicationsViewStateUpdate; only the list's size is read, never its items.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DescriptionResId
import app.dashboard.healthcard.WithParamDescriptionResId
import app.healthcard.viewstate.DisplayDataViewState
import app.healthdata.HealthCardInfoData
import pl.fenlalia.gjd.R

internal class MedicationRemindersHandler(
    private val viewModel: DashboardHealthCardViewModel
) : (List<*>) -> Unit {

    override fun invoke(medicationData: List<*>) {
        // Three reminders give description_medicationReminders with parameter 3, while an empty
        // list falls back to no_information rather than a zero count.
        DisplayDataViewState(
            data = HealthCardInfoData(
                type = HealthCardWidgetType.MEDICATIONS,
                description = if (medicationData.isNotEmpty()) WithParamDescriptionResId(
                    R.string.description_medicationReminders,
                    medicationData.count()
                )
                else DescriptionResId(R.string.no_information)
            )
        ).apply {
            viewModel.setViewState(MedicationsViewStateUpdate(this))
        }
    }
}
