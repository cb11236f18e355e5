/*
 * Shows one tracker's health dashboard: a reorderable grid of measurement widgets, a list of
 * recent health events, a warning and calibration area, and floating buttons that start
 * measurements. onViewCreated gives the tracker to the view model, then observes viewState, which
 * rebuilds every section each time it fires, and mutableEvents, which opens the close-confirm
 * dialog or patches a single event into the events list. User actions go back as handleIntent
 * calls, or through the navigator after an access check. Edit mode links the options menu, the
 * back-press callback and the widget items, and each toggle sends the current widget order to the
 * view model.
 */
package pl.fenlalia.gjd.healthCard.dashboard.view

import pl.fenlalia.gjd.activity.HistoryItemDetailsActivity
import app.core.AnalyticsTracker

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import app.adapter.DelegatesAdapter
import app.dialogs.AppLogger
import app.healthcard.dashboard2.DashboardCloseCallback
import app.healthcard.dashboard2.DashboardFragmentHolder
import app.healthcard.dashboard2.DashboardHealthCardFragmentArgs
import app.healthcard.dashboard2.DashboardItemTouchCallback
import app.healthcard.nav.HealthCardNavigator
import app.healthdata.InProgressMeasurements
import localizable.LocalizableProvider
import app.ui.extensions.hide
import app.ui.extensions.show
import app.ui3.ContextWithSeparator
import app.util.AppUtils
import app.dashboard.healthcard.WidgetItem
import app.dashboard.healthcard.WidgetStateLoading
import app.dashboard.healthcard.WidgetStateNone
import app.dashboard.healthcard.WidgetStateDisabled
import app.dashboard.healthcard.WidgetStateEmpty
import app.dashboard.healthcard.WidgetStateHidden
import app.dashboard.healthcard.WidgetStateReady
import androidx.activity.OnBackPressedCallback
import kotlin.properties.Delegates
import access.allowsFirstAccess
import access.allowsThirdAccess
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.AlertObject
import pl.fenlalia.gjd.databinding.FragmentDashboardHealthCardBinding
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogData
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.dashboard.delegate.HealthCardDelegateFactory
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.DashboardHealthCardViewModel
import app.dashboard.healthcard.FloatingButtonElementsViewState
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType
import app.dashboard.healthcard.InitHealthEventsListViewState
import app.dashboard.healthcard.NewOrderDashboardItems
import app.dashboard.healthcard.NoOpDashboardListener
import app.dashboard.healthcard.UpdateHealthEventsListEvent
import app.dashboard.healthcard.WidgetStateDefault
import app.dashboard.healthcard.WidgetTypeComparator
import app.healthcard.viewstate.DetailMeasurementInProgressViewState
import app.healthcard.viewstate.ListMeasurementInProgressViewState
import app.healthcard.viewstate.TrackerIdleViewState
import app.healthcard.viewstate.TrackerUnavailableViewState
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setTitle
import pl.fenlalia.gjd.widget.LabeledFloatingButton

@StabilityInferred(parameters = 0)
internal class DashboardHealthCardFragment : ConfigurableFragment(R.layout.fragment_dashboard_health_card) {

    /**
     * Read only from onViewCreated and from observers registered with viewLifecycleOwner, so every
     * access happens while the view exists.
     */
    val viewBinding: FragmentDashboardHealthCardBinding by
        FragmentViewBindingDelegate(FragmentDashboardHealthCardBinding::class.java, this)

    private val viewModel: DashboardHealthCardViewModel by viewModel()
    private val args by navArgs<DashboardHealthCardFragmentArgs>()
    val navigator by injectWithFragment<HealthCardNavigator>()
    private val gpsTrackerSource by inject<LocalizableProvider>()
    private val healthCardStore by inject<ContextWithSeparator>()
    private val healthCardRepository by inject<AnalyticsTracker>()
    /**
     * Lazy, so the navigation arguments are read on first use rather than while the fragment is
     * being constructed.
     */
    private val trackerId by lazy {
        args.trackerIdHolder.trackerId
    }
    /**
     * Looked up once on first use and then cached, so every access check and navigation call in
     * this fragment sees the same tracker object.
     */
    private val gpsTracker by lazy {
        gpsTrackerSource.getGpsTrackerById(trackerId)
    }

    /**
     * Clicking an event opens HistoryItemDetailsActivity with the tracker id and that event's
     * alertId. It goes through eventDetailsLauncher so the activity's result comes back to this
     * fragment.
     */
    private val healthEventsAdapter by lazy {
        DelegatesAdapter(
            HealthCardDelegateFactory.createEventsDelegate {
                val intent = Intent(requireContext(), HistoryItemDetailsActivity::class.java)
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", trackerId)
                intent.putExtra("pl.fenlalia.gjd.EVENT_NOTIFICATION_REG_ID", it.alertId)
                eventDetailsLauncher.launch(intent)
            },
        )
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created. Only result code -30 sends WidgetStateNone to the view model; every
     * other result, including a cancel, is ignored.
     */
    private val eventDetailsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == -30) {
            viewModel.handleIntent(WidgetStateNone.INSTANCE)
        }
    }

    /**
     * Only result code -46 sends WidgetStateLoading; any other result code does nothing.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == -46) {
            viewModel.handleIntent(WidgetStateLoading.INSTANCE)
        }
    }

    /**
     * Widget adapter for dashboardSecondList. Each of the three delegates reports a click with the
     * item's type, and handleWidgetClick decides where that leads; the info delegate also receives
     * healthCardStore.
     */
    val adapter: DelegatesAdapter by lazy {
        DelegatesAdapter(
            HealthCardDelegateFactory.createPressureDelegate {
                handleWidgetClick(it.type)
            },
            HealthCardDelegateFactory.createTemperatureDelegate {
                handleWidgetClick(it.type)
            },
            HealthCardDelegateFactory.createInfoDelegate({
                handleWidgetClick(it.type)
            }, healthCardStore),
        )
    }

    /**
     * Lazy, so its initial enabled state is the edit-mode value at first access. toggleEditMode
     * keeps isEnabled in step after that, so back presses are consumed only while editing.
     */
    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(isDashboardInEditMode) {
            // While enabled this consumes every back press: in edit mode it leaves edit mode.
            override fun handleOnBackPressed() {
                if (isDashboardInEditMode) {
                    toggleEditMode()
                }
            }
        }
    }

    /**
     * Acts only on a real change. Invalidating the options menu makes onPrepareOptionsMenu run
     * again, so the menu item's visibility follows this flag. Every adapter item must be a
     * WidgetItem here, or the cast throws.
     */
    var isDashboardInEditMode by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            activity?.invalidateOptionsMenu()
            for (item in adapter.items.orEmpty()) {
                (item as WidgetItem).setExpanded(newValue)
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Passed to the close-confirm dialog opened from the mutableEvents observer.
     */
    private val dialogCallbacks = DashboardCloseCallback(this)

    /**
     * Reached from the warning banner, only while it shows the idle or unavailable state, and from
     * the calibration view. It passes the cached tracker's id and name.
     */
    private fun openHealthCardDetails() {
        navigator.toHealthCard(
            HealthCardArgs(
                trackerId = gpsTracker.trackerId,
                trackerName = gpsTracker.name,
            ),
        )
    }

    /**
     * Each widget type checks its own function-access flag before navigating. Temperature, pulse,
     * blood pressure and saturation require allowsFirstAccess on their history flags; the rest
     * require allowsThirdAccess. A denied check does nothing and logs nothing. Only types not
     * listed here are logged.
     */
    private fun handleWidgetClick(type: HealthCardWidgetType) {
        when (type) {
            HealthCardWidgetType.TEMPERATURE ->
                if (gpsTracker.functionAccess?.temperatureHistory.allowsFirstAccess()) {
                    navigator.toBodyTemperatureFragment(args.trackerIdHolder)
                }
            HealthCardWidgetType.PULSE ->
                if (gpsTracker.functionAccess?.pulseHistory.allowsFirstAccess()) {
                    navigator.toPulseMainFragment(args.trackerIdHolder)
                }
            HealthCardWidgetType.BLOOD_PRESSURE ->
                if (gpsTracker.functionAccess?.bloodPressureHistory.allowsFirstAccess()) {
                    navigator.toPressureMainFragment(args.trackerIdHolder)
                }
            HealthCardWidgetType.SATURATION ->
                if (gpsTracker.functionAccess?.saturationHistory.allowsFirstAccess()) {
                    navigator.toBloodSaturationFragment(args.trackerIdHolder)
                }
            HealthCardWidgetType.MEDICATIONS ->
                if (gpsTracker.functionAccess?.medicationReminder.allowsThirdAccess()) {
                    navigator.toMedicationReminder(args.trackerIdHolder)
                }
            // Patient data widgets are clickable but lead nowhere.
            HealthCardWidgetType.PATIENT_DATA -> Unit
            HealthCardWidgetType.ALERTS ->
                if (gpsTracker.functionAccess?.measurementAlerts.allowsThirdAccess()) {
                    navigator.toHealthDataAlertSettings(args.trackerIdHolder)
                }
            HealthCardWidgetType.CYCLIC_MEASUREMENTS ->
                if (gpsTracker.functionAccess?.cyclicMeasurement.allowsThirdAccess()) {
                    navigator.toCyclicMeasurements(args.trackerIdHolder)
                }
            HealthCardWidgetType.FALL_DOWN_SENSOR ->
                if (gpsTracker.functionAccess?.fallDownSensor.allowsThirdAccess()) {
                    navigator.toFallDownSensor(args.trackerIdHolder)
                }
            else -> AppLogger.logVerbose(this, "Not handled event: $type")
        }
    }

    /**
     * The inflated menu holds the single item that onOptionsItemSelected and onPrepareOptionsMenu
     * refer to.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_empty_selector, menu)
    }

    /**
     * Returning true marks the click as consumed, so it is not passed on to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_empty_selectable -> {
                toggleEditMode()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The item is visible only in edit mode, so from the menu this item can only switch edit mode
     * off.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_empty_selectable)?.isVisible = isDashboardInEditMode
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.dashboard_health_card_title)
        // Without this, the fragment's options-menu callbacks above are not called.
        setHasOptionsMenu(true)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again with the next view.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                onBackPressedCallback,
            )

        // Set before the observers are attached, so the states they receive belong to this
        // tracker.
        viewModel.setTracker(AppUtils.toTrackerId(args.trackerIdHolder))

        viewModel.viewState.observe(
            viewLifecycleOwner,
            Observer { viewState ->
                with(viewBinding) {
                    // A widget is listed only when it has access and a widget state. Alerts is the
                    // exception: its state can be null and it needs only hasAccess. The order in
                    // which items are added does not matter, because the comparator sorts the list
                    // afterwards.
                    val data = mutableListOf<Any>()
                    if (viewState.healthCardPulseViewState.hasAccess && viewState.healthCardPulseViewState.widgetViewState != null) {
                        data.add(viewState.healthCardPulseViewState)
                    }
                    if (viewState.healthCardPressureViewState.hasAccess && viewState.healthCardPressureViewState.widgetViewState != null) {
                        data.add(viewState.healthCardPressureViewState)
                    }
                    if (viewState.healthCardSaturationViewState.hasAccess && viewState.healthCardSaturationViewState.widgetViewState != null) {
                        data.add(viewState.healthCardSaturationViewState)
                    }
                    if (viewState.healthCardTemperatureViewState.hasAccess && viewState.healthCardTemperatureViewState.widgetViewState != null) {
                        data.add(viewState.healthCardTemperatureViewState)
                    }

                    if (viewState.healthCardCyclicMeasurementsViewState.hasAccess && viewState.healthCardCyclicMeasurementsViewState.widgetViewState != null) {
                        data.add(viewState.healthCardCyclicMeasurementsViewState)
                    }
                    if (viewState.healthCardFallDownSensorViewState.hasAccess && viewState.healthCardFallDownSensorViewState.widgetViewState != null) {
                        data.add(viewState.healthCardFallDownSensorViewState)
                    }
                    if (viewState.healthCardMedicationViewState.hasAccess && viewState.healthCardMedicationViewState.widgetViewState != null) {
                        data.add(viewState.healthCardMedicationViewState)
                    }
                    if (viewState.healthCardAlertsViewState?.hasAccess == true) {
                        data.add(viewState.healthCardAlertsViewState)
                    }

                    // The comparator is built from the whole viewState, so the final widget order
                    // comes from the view model's state.
                    adapter.items = data.sortedWith(WidgetTypeComparator(viewState))
                    adapter.notifyDataSetChanged()

                    // The warning banner and the calibration view are both driven by the same
                    // warning state.
                    dashboardWarning.render(viewState.healthCardWarningInfoViewState)
                    dashboardCalibration.bind(viewState.healthCardWarningInfoViewState)
                    // The click listener is cleared for every other state, so a listener set for
                    // an earlier idle or unavailable state does not stay active.
                    when (viewState.healthCardWarningInfoViewState.widgetViewState) {
                        TrackerIdleViewState.INSTANCE -> dashboardWarning.setOnClickListener {
                            openHealthCardDetails()
                        }
                        TrackerUnavailableViewState.INSTANCE -> dashboardWarning.setOnClickListener {
                            openHealthCardDetails()
                        }
                        else -> dashboardWarning.setOnClickListener(null)
                    }
                    val events = viewState.healthCardHealthEventsViewState
                    // WidgetStateDefault hides the events list and an init state replaces its
                    // items. Any other state leaves the list as it was, including items added by
                    // UpdateHealthEventsListEvent.
                    when {
                        events == WidgetStateDefault.INSTANCE -> dashboardFirstList.hide()
                        events is InitHealthEventsListViewState -> {
                            healthEventsAdapter.items = events.eventsList
                            dashboardFirstList.show()
                            healthEventsAdapter.notifyDataSetChanged()
                            // The widget adapter is refreshed here as well as the events adapter.
                            adapter.notifyDataSetChanged()
                        }
                    }

                    // Blood pressure counts as in progress through
                    // ListMeasurementInProgressViewState; the other three use
                    // DetailMeasurementInProgressViewState. A pressure widget in the detail state
                    // therefore counts as not in progress.
                    val pulseType =
                        viewState.healthCardPulseViewState.widgetViewState is DetailMeasurementInProgressViewState
                    val bpType =
                        viewState.healthCardPressureViewState.widgetViewState is ListMeasurementInProgressViewState
                    val saturationType =
                        viewState.healthCardSaturationViewState.widgetViewState is DetailMeasurementInProgressViewState
                    val temperatureType =
                        viewState.healthCardTemperatureViewState.widgetViewState is DetailMeasurementInProgressViewState
                    val inProgressMeasurement = InProgressMeasurements(
                        pulseType,
                        bpType,
                        saturationType,
                        temperatureType,
                    )

                    // A null button state hides the expandable button. Other state types leave
                    // every floating button as it was.
                    when (val floatingBtnViewState = viewState.floatingButtonViewState) {
                        is FloatingButtonElementsViewState -> {
                            val measurementsAvailability =
                                floatingBtnViewState.measurementsAvailability
                            if (measurementsAvailability.isAnyAvailable) {
                                val bpElementsInProgress = inProgressMeasurement.bloodPressureInProgress
                                val pulseElementsInProgress = inProgressMeasurement.pulseInProgress
                                val pulseElementsAvailability = measurementsAvailability.isPulseAvailable
                                val bpElementsAvailability = measurementsAvailability.isBloodPressureAvailable
                                // Counts the measurement groups that get a button, with pulse and
                                // blood pressure sharing one count; dashboardStart1 depends on
                                // this count.
                                var visibleElements = 0
                                // Pulse and blood pressure share one count. When blood pressure is
                                // available, only dashboardStart2 gets show() and a click
                                // listener; dashboardStart3 just has its progress state updated.
                                // Otherwise dashboardStart3 is shown and wired.
                                if (pulseElementsAvailability || bpElementsAvailability) {
                                    visibleElements += 1
                                    with(dashboardStart3) {
                                        if (bpElementsAvailability) {
                                            with(dashboardStart2) {
                                                show()
                                                setOnButtonClickListener { viewModel.handleIntent(WidgetStateReady.INSTANCE) }
                                                updateFloatingButton(
                                                    this,
                                                    bpElementsInProgress,
                                                )
                                            }
                                            updateFloatingButton(
                                                this,
                                                pulseElementsInProgress,
                                            )
                                        } else {
                                            show()
                                            setOnButtonClickListener { viewModel.handleIntent(WidgetStateHidden.INSTANCE) }
                                            updateFloatingButton(
                                                this,
                                                pulseElementsInProgress,
                                            )
                                        }
                                    }
                                }
                                val saturationElementsInProgress = inProgressMeasurement.saturationInProgress
                                val saturationElementsAvailability = measurementsAvailability.isSaturationAvailable
                                // Saturation counts as its own group, so it adds one to
                                // visibleElements.
                                if (saturationElementsAvailability) {
                                    visibleElements += 1
                                    with(dashboardStart4) {
                                        show()
                                        setOnButtonClickListener { viewModel.handleIntent(WidgetStateDisabled.INSTANCE) }
                                        updateFloatingButton(
                                            this,
                                            saturationElementsInProgress,
                                        )
                                    }
                                }
                                val temperatureElementsInProgress = inProgressMeasurement.temperatureInProgress
                                val temperatureElementsAvailability = measurementsAvailability.isTemperatureAvailable
                                if (temperatureElementsAvailability) {
                                    visibleElements++
                                    with(dashboardStart5) {
                                        show()
                                        setOnButtonClickListener { viewModel.handleIntent(WidgetStateEmpty.INSTANCE) }
                                        updateFloatingButton(
                                            this,
                                            temperatureElementsInProgress,
                                        )
                                    }
                                }
                                // dashboardStart1 appears only when at least two groups are
                                // available. Example: saturation and temperature available, pulse
                                // and pressure not, gives a count of 2. The button is shown and
                                // disabled only if both of those measurements are in progress.
                                if (visibleElements >= 2) {
                                    with(dashboardStart1) {
                                        show()
                                        setOnButtonClickListener {
                                            viewModel.handleIntent(WidgetStateNone.INSTANCE)
                                        }
                                        // Busy only when every available measurement is already in progress
                                        updateFloatingButton(
                                            this,
                                            (!temperatureElementsAvailability || temperatureElementsInProgress) &&
                                                (!saturationElementsAvailability || saturationElementsInProgress) &&
                                                (!pulseElementsAvailability || pulseElementsInProgress) &&
                                                (!bpElementsAvailability || bpElementsInProgress),
                                        )
                                    }
                                }
                                // The expandable button shows whenever any measurement is
                                // available, even if only one group made it to the count.
                                dashboardExpandableButton.show()
                            } else {
                                dashboardExpandableButton.hide()
                            }
                        }
                        null -> dashboardExpandableButton.hide()
                        else -> Unit
                    }
                }
            },
        )

        // NoOpDashboardListener opens the close-confirm dialog. UpdateHealthEventsListEvent
        // patches a single event into the list, and other events are ignored.
        viewModel.mutableEvents.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    NoOpDashboardListener.INSTANCE -> {
                        navigator.toDashboardCloseConfirmDialog(
                            SimpleConfirmDialogData(
                                getString(R.string.dashboard_dialog_changes_header),
                                getString(R.string.dashboard_dialog_changes_description),
                                getString(R.string.dashboard_dialog_changes_positive_action),
                                dialogCallbacks,
                            ),
                        )
                    }
                    is UpdateHealthEventsListEvent -> {
                        // Events for other trackers are dropped. The event's trackerId is
                        // converted to Long to compare it with the tracker's serverId.
                        if (it.trackerId.toLong() == gpsTracker.serverId) {
                            // Works on a mutable copy of the current items. The first event with
                            // the same alertType is removed and the new one is appended at the
                            // end. Example: [A1, B1] plus A2 gives [B1, A2]. With no match the new
                            // event is simply appended, and with no items at all the list holds
                            // only the new event.
                            val list = (healthEventsAdapter.items as List<AlertObject>?)?.toMutableList()
                            val events = when {
                                list != null -> {
                                    list.let { existingEvents ->
                                        existingEvents.find { e -> e.alertType == it.alertEvent.alertType }
                                            ?.let { firstC -> existingEvents.remove(firstC) }
                                        existingEvents.apply { add(it.alertEvent) }
                                    }
                                }
                                else -> listOf(it.alertEvent)
                            }
                            // The list is shown even if a WidgetStateDefault state hid it before.
                            viewBinding.dashboardFirstList.show()
                            healthEventsAdapter.items = events
                            healthEventsAdapter.notifyDataSetChanged()
                        }
                    }
                    else -> Unit
                }
            },
        )

        // Enables drag handling on the widget list through ItemTouchHelper, with
        // DashboardFragmentHolder as the callback's listener. The adapters are attached in
        // onViewCreated, before LiveData delivers its first value to observers started by
        // viewLifecycleOwner.
        with(DashboardItemTouchCallback()) touchCallback@{
            listener = DashboardFragmentHolder(this@DashboardHealthCardFragment)
            with(viewBinding) {
                ItemTouchHelper(this@touchCallback).attachToRecyclerView(dashboardSecondList)
                dashboardSecondList.adapter = adapter
                dashboardFirstList.adapter = healthEventsAdapter
                dashboardCalibration.setOnClickListener {
                    openHealthCardDetails()
                }
            }
        }
    }

    /**
     * Flips edit mode, enables back-press interception only while editing, and sends the current
     * widget order, WidgetItem instances only, to the view model. The order is sent on every
     * toggle, but only when the widget list is not empty.
     */
    fun toggleEditMode() {
        isDashboardInEditMode = !isDashboardInEditMode
        onBackPressedCallback.isEnabled = isDashboardInEditMode
        if (!adapter.items.isNullOrEmpty()) {
            viewModel.handleIntent(
                NewOrderDashboardItems(
                    adapter.items.orEmpty().filterIsInstance<WidgetItem>(),
                ),
            )
        }
    }

    /**
     * The enable flag means "measurement in progress": true disables the button and shows its
     * progress bar, and false enables it and hides the bar.
     */
    private fun updateFloatingButton(
        button: LabeledFloatingButton,
        enable: Boolean,
    ) {
        button.isEnabled = !enable
        if (enable) {
            button.showProgressBar()
        } else {
            button.hideProgressBar()
        }
    }
}
