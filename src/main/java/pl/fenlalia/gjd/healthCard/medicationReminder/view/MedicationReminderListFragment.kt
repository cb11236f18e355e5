/*
 * Shows the medication reminders for a selected tracker and sends the user on to the reminder
 * settings or empty-list screens. On view creation it logs an opening event, observes the view
 * model's view state, UI events and errors for the view lifecycle, then starts the view model. An
 * init state only sets up the add button, while a loaded state rebuilds the list. The add button
 * posts an event back into the view model's uiEvents, which handleEvent turns into navigation.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.core.AnalyticsTracker
import app.core.ListSpacingDecoration
import org.koin.android.scope.AndroidScopeComponent
import app.events.EditMedicationReminderButtonPressedEvent
import app.events.MedicationReminderFragmentOpenedEvent
import app.reminder.MedicationReminderAdapter
import app.ui.error.SnackbarErrorHandler
import app.reminders.MedicationReminderListFragmentArgs
import app.reminders.ToMedicationReminderEmptyListDirections
import app.reminders.ToMedicationReminderSettingsDirections
import app.util.AppUtils
import app.util.AppUtils.disableButton
import app.util.AppUtils.enableButton
import navigation.NavControllerWrapper
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.MedicationReminderListFragmentBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import medicationreminder.MedicationReminderListEmptyState
import medicationreminder.MedicationReminderListInitViewState
import medicationreminder.MedicationReminderListLoadedViewState
import medicationreminder.MedicationReminderListScreenViewState
import pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel.MedicationReminderListViewModel
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment

class MedicationReminderListFragment :
    ConfigurableFragment(R.layout.medication_reminder_list_fragment), AndroidScopeComponent {

    /**
     * Koin scope tied to this fragment, which AndroidScopeComponent requires it to expose.
     */
    override val scope: Scope by fragmentScope()

    private val navArgs: MedicationReminderListFragmentArgs by navArgs()

    private val viewBinding: MedicationReminderListFragmentBinding
        by FragmentViewBindingDelegate(MedicationReminderListFragmentBinding::class.java, this)

    private val navigator by inject<NavControllerWrapper>()
    private val viewModel by viewModel<MedicationReminderListViewModel>()
    private val errorPresenter by injectWithFragment<SnackbarErrorHandler>()
    private val analytics by inject<AnalyticsTracker>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackEvent(MedicationReminderFragmentOpenedEvent.INSTANCE)

        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.uiEvents.observe(viewLifecycleOwner, ::handleEvent)
        viewModel.errorState.observe(viewLifecycleOwner, errorPresenter::showError)
        // The view model gets the id converted by AppUtils.toTrackerId, while the navigation calls
        // below pass the unconverted holder from the same arguments.
        viewModel.initialize(AppUtils.toTrackerId(navArgs.selectedLocalizableIdHolder))
    }

    private fun handleViewState(state: MedicationReminderListScreenViewState) {
        // The outer state wraps the actual screen state, and any subtype other than these two
        // leaves the screen unchanged.
        when (val viewState = state.screenViewState) {
            is MedicationReminderListInitViewState -> {
                // The click listener is attached only on the enabled path. It does not navigate
                // directly but goes through uiEvents, so navigation happens only in handleEvent.
                if (viewState.access.addButtonEnabled) {
                    enableButton(viewBinding.reminderAddButton)
                    viewBinding.reminderAddButton.setOnClickListener {
                        viewModel.uiEvents.postValue(MedicationReminderListEmptyState)
                    }
                } else disableButton(viewBinding.reminderAddButton)
            }
            is MedicationReminderListLoadedViewState -> initRemindersList(viewState)
        }
    }

    private fun initRemindersList(viewState: MedicationReminderListLoadedViewState) {
        // Each addItemDecoration call adds one more decoration, so this check stops repeated
        // loaded states from stacking extra spacing. It assumes nothing else adds a decoration to
        // this list.
        if (viewBinding.reminderList.itemDecorationCount == 0) {
            viewBinding.reminderList.addItemDecoration(
                ListSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.one_padding),
                    resources.getDimensionPixelSize(R.dimen.two_padding),
                )
            )
        }
        // A fresh adapter is built for every loaded state, so the editable flag and the click
        // handler always match the latest access data before the reminders are submitted.
        viewBinding.reminderList.adapter =
            MedicationReminderAdapter(viewState.access.editable) { reminderItem ->
                analytics.trackEvent(EditMedicationReminderButtonPressedEvent.INSTANCE)
                // Settings receive both the tracker holder and the tapped reminder item.
                navigator.navController.navigate(
                    ToMedicationReminderSettingsDirections(
                        navArgs.selectedLocalizableIdHolder,
                        reminderItem
                    )
                )
            }.apply {
                submitList(viewState.remindersList)
            }
    }

    private fun handleEvent(event: Any) {
        // Only the MedicationReminderListEmptyState object matches, so any other event is ignored.
        when (event) {
            MedicationReminderListEmptyState -> {
                navigator.navController.navigate(
                    ToMedicationReminderEmptyListDirections(
                        navArgs.selectedLocalizableIdHolder
                    )
                )
            }
        }
    }
}
