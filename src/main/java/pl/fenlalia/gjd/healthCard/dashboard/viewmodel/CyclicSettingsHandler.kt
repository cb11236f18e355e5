/*
 * Turns cyclic measurement settings into the CYCLIC_MEASUREMENTS tile label and pushes it as a
 * CyclicViewStateUpdate. The label is chosen in order: holter mode wins whatever the schedule is,
 * then the generic schedule label if the plan is incomplete, otherwise a description built from
 * the weekday and hour lists.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.cyclic.schedule.CyclicSettingsViewData
import app.dashboard.healthcard.CyclicWeekDaysDescription
import app.dashboard.healthcard.DescriptionResId
import app.healthcard.viewstate.DisplayDataViewState
import app.healthdata.HealthCardInfoData
import pl.fenlalia.gjd.R

internal class CyclicSettingsHandler(
    private val viewModel: DashboardHealthCardViewModel
) : (CyclicSettingsViewData) -> Unit {
    override fun invoke(settings: CyclicSettingsViewData) {
        DisplayDataViewState(
            data = HealthCardInfoData(
                type = HealthCardWidgetType.CYCLIC_MEASUREMENTS,
                description = if (settings.isHolterMode) DescriptionResId(
                    R.string.text_holter
                )
                else {
                    // Both lists must be non-empty, so weekdays set but hours null still shows the
                    // generic label.
                    if (settings.weekdays.isNullOrEmpty() || settings.hours.isNullOrEmpty()) {
                        DescriptionResId(
                            R.string.tab_schedule
                        )
                    }
                    else {
                        CyclicWeekDaysDescription(settings.weekdays, settings.hours)
                    }
                }
            )
        ).apply {
            viewModel.setViewState(CyclicViewStateUpdate(this))
        }
    }
}
