/*
 * Drives the debug widget screen from a radio group: each checked option pushes a preset state
 * into the single-value, pressure and info widgets held in the fragment's binding. Each state is
 * made by copying one of the three base view states given at construction. The copy replaces only
 * widgetViewState, plus hasAccess for the no-access option. The info widget also receives the
 * fragment's injectedState value, read anew on each change.
 */
package app.ui2

import android.widget.RadioGroup
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.debug.DebugWidgetsFragment
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType
import app.healthcard.viewstate.HealthCardInfoViewState
import app.healthcard.viewstate.HealthCardPressureViewState
import app.healthcard.viewstate.HealthCardSingleValueViewState
import app.healthcard.viewstate.DetailEmptyDataViewState
import app.healthcard.viewstate.DetailLoadingViewState
import app.healthcard.viewstate.DetailMeasurementInProgressViewState
import app.healthcard.viewstate.DetailRequestFailedViewState
import app.healthcard.viewstate.ShowMeasurementValuesViewState
import app.healthcard.viewstate.ListEmptyDataViewState
import app.healthcard.viewstate.ListLoadingViewState
import app.healthcard.viewstate.ListMeasurementInProgressViewState
import app.healthcard.viewstate.ListRequestFailedViewState
import app.healthcard.viewstate.PressureValuesViewState
import app.healthcard.viewstate.ReportLoadingViewState
import app.healthcard.viewstate.ReportRequestFailedViewState
import pl.fenlalia.gjd.healthCard.dashboard.viewstate.ReportEmptyDataViewState
import app.healthcard.viewstate.DisplayDataViewState
import app.healthcard.viewstate.HealthCardPressureUIModel
import app.healthdata.HealthCardInfoData
import app.healthdata.HealthCardSingleValueData
import app.dashboard.healthcard.DescriptionResId

/**
 * The three base states are never replaced, so each selection starts from them and earlier choices
 * do not carry over. For example, hasAccess set to false by the no-access option returns to its
 * base value when another option is checked.
 */
class WidgetRadioListener(private val fragment: DebugWidgetsFragment,
                          private val singleWidgetViewState: HealthCardSingleValueViewState,
                          private val pressureWidgetViewState: HealthCardPressureViewState,
                          private val infoWidgetViewState: HealthCardInfoViewState
) : RadioGroup.OnCheckedChangeListener {
    /**
     * Any ID not matched below, including -1 when a RadioGroup is cleared, changes nothing.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId) {
            // Only the single-value widget is updated here. The pressure and info widgets keep
            // whatever state they last had.
            R.id.noAccessRadio -> fragment.binding.singleValueWidget.setState(singleWidgetViewState.copy(
                hasAccess = false,
                widgetViewState = DetailEmptyDataViewState
            ))
            // The error option shows the empty-data state in all three widgets.
            R.id.errorRadio -> {
                fragment.binding.singleValueWidget.setState(singleWidgetViewState.copy(
                    widgetViewState = DetailEmptyDataViewState
                ))
                fragment.binding.pressureWidget.setState(pressureWidgetViewState.copy(
                    widgetViewState = ListEmptyDataViewState
                ))
                fragment.binding.infoWidget.setState(
                    infoWidgetViewState.copy(
                    widgetViewState = ReportEmptyDataViewState
                ), fragment.injectedState.value)
            }
            // The failed option switches all three widgets to their request-failed states.
            R.id.failedRadio -> {
                fragment.binding.singleValueWidget.setState(singleWidgetViewState.copy(
                    widgetViewState = DetailRequestFailedViewState
                ))
                fragment.binding.pressureWidget.setState(pressureWidgetViewState.copy(
                    widgetViewState = ListRequestFailedViewState
                ))
                fragment.binding.infoWidget.setState(infoWidgetViewState.copy(
                    widgetViewState = ReportRequestFailedViewState
                ), fragment.injectedState.value)
            }
            // The info widget is not touched, so it keeps the state from the previous selection.
            R.id.inProgressRadio -> {
                fragment.binding.singleValueWidget.setState(singleWidgetViewState.copy(
                    widgetViewState = DetailMeasurementInProgressViewState
                ))
                fragment.binding.pressureWidget.setState(pressureWidgetViewState.copy(
                    widgetViewState = ListMeasurementInProgressViewState
                ))
            }
            // The loading option puts all three widgets into their loading states.
            R.id.loadingRadio -> {
                fragment.binding.singleValueWidget.setState(singleWidgetViewState.copy(
                    widgetViewState = DetailLoadingViewState
                ))
                fragment.binding.pressureWidget.setState(pressureWidgetViewState.copy(
                    widgetViewState = ListLoadingViewState
                ))
                fragment.binding.infoWidget.setState(infoWidgetViewState.copy(
                    widgetViewState = ReportLoadingViewState
                ), fragment.injectedState.value)
            }
            R.id.dataRadio -> {
                // A sample saturation reading with fixed values lets the data layout be checked
                // without a tracker.
                fragment.binding.singleValueWidget.setState(singleWidgetViewState.copy(
                    widgetViewState = ShowMeasurementValuesViewState(HealthCardSingleValueData(
                        HealthCardWidgetType.SATURATION, false, 99, 100, 95,
                        "2022-03-08T13:25:26.633+01:00", true))
                ))
                // A sample pressure reading built from fixed numbers and a timestamp, shown in the
                // pressure widget.
                fragment.binding.pressureWidget.setState(pressureWidgetViewState.copy(
                    widgetViewState = PressureValuesViewState(HealthCardPressureUIModel(
                        false, 101, 100, 60, 120, 160, 80,
                        "2022-03-08T13:25:26.633+01:00", true))
                ))
                // The info widget shows medication data whose description comes from a string
                // resource rather than literal text.
                fragment.binding.infoWidget.setState(infoWidgetViewState.copy(
                    widgetViewState = DisplayDataViewState(
                        HealthCardInfoData(type = HealthCardWidgetType.MEDICATIONS, description = DescriptionResId(R.string.health_card_medication_description_single))
                    )
                ), fragment.injectedState.value)
            }
        }
    }
}
