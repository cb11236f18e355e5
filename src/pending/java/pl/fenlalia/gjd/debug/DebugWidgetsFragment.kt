/*
 * Shows a debug screen of sample widgets: an hours widget with two fixed hours, and three health
 * card widgets that are each first rendered in a loading state. Each health card state is built
 * once as a base with access granted, and only a copy with a loading widgetViewState is rendered.
 * The same base states, together with this fragment, go to WidgetRadioListener, which handles the
 * radio group's checked changes. The info widget also needs the Koin-injected
 * InfoWidgetDependency, which is passed as its contextString.
 */
package pl.fenlalia.gjd.debug

import android.os.Bundle
import android.view.View
import healthcard.InfoWidgetDependency
import app.ui2.WidgetRadioListener
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.gjd.databinding.FragmentDebugWidgetsBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import app.healthcard.viewstate.DetailLoadingViewState
import app.healthcard.viewstate.HealthCardInfoViewState
import app.healthcard.viewstate.HealthCardPressureViewState
import app.healthcard.viewstate.HealthCardSingleValueViewState
import app.healthcard.viewstate.ListLoadingViewState
import app.healthcard.viewstate.ReportLoadingViewState

class DebugWidgetsFragment : ConfigurableFragment(R.layout.fragment_debug_widgets) {

    private val viewBinding: FragmentDebugWidgetsBinding by FragmentViewBindingDelegate(
        FragmentDebugWidgetsBinding::class.java,
        this
    )
    /**
     * Koin resolves this lazily, on first access; here that access is the info widget render in
     * onViewCreated.
     */
    private val injectedState: InfoWidgetDependency by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two fixed sample hours, 9:10 and 19:00.
        val hours = listOf(Hour(hour = 9, minute = 10), Hour(hour = 19, minute = 0))
        viewBinding.selectedHoursWidget.setHours(hours)

        val singleValueState = HealthCardSingleValueViewState(
            healthCardWidgetType = HealthCardWidgetType.SATURATION,
            hasAccess = true
        )

        val pressureViewState = HealthCardPressureViewState(
            hasAccess = true
        )

        val infoViewState = HealthCardInfoViewState(
            healthCardWidgetType = HealthCardWidgetType.MEDICATIONS,
            hasAccess = true
        )

        // Each widget gets its own kind of loading state: detail for the single value widget, list
        // for pressure and report for info.
        viewBinding.singleValueWidget.updateRendererState(
            singleValueState.copy(
                widgetViewState = DetailLoadingViewState
            )
        )

        viewBinding.pressureWidget.updateRendererState(
            pressureViewState.copy(
                widgetViewState = ListLoadingViewState
            )
        )

        viewBinding.infoWidget.updateRendererState(
            state = infoViewState.copy(
                widgetViewState = ReportLoadingViewState
            ),
            contextString = injectedState
        )

        // The listener receives the base states, not the loading copies rendered above.
        viewBinding.radioGroup.setOnCheckedChangeListener(
            WidgetRadioListener(
                debugWidgetsFragment = this,
                singleValueViewStateBase = singleValueState,
                pressureViewStateBase = pressureViewState,
                infoViewStateBase = infoViewState
            )
        )
    }
}
