/*
 * Runs one step of the add-tracker flow in which the user types a parent name, with the check done
 * by AddTrackerParentNameViewModel and the buttons by a progress-bar view model shared across the
 * activity. When the progress bar reports BackPressedEvent, the trimmed input is sent to the view
 * model as MoveNextButtonClickedIntent. The view model answers either with a view state, which
 * shows or clears an error on the input, or with an event such as NavigateNext, which leaves this
 * screen. While a check runs, the bar is sent ProgressState(false); an error state or ShowProgress
 * sends ProgressState(backButtonEnabled = true) again.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import org.koin.android.scope.AndroidScopeComponent
import app.util3.trimmedText
import app.util3.hideKeyboard
import app.util3.showKeyboard
import app.device.NavigationHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerParentNameEvent
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerParentNameViewModel
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerParentNameViewState
import addnewdevice.state.MoveNextButtonClickedIntent
import pl.fenlalia.gjd.databinding.FragmentAddTrackerParentNameBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.providers.AppDataHolder
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.NextPageProgressBarEvent
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.ProgressState
import progressbar.ResetProgressEvent

class AddTrackerParentNameFragment : ConfigurableFragment(R.layout.fragment_add_tracker_parent_name),
    AndroidScopeComponent {

    /**
     * Koin scope tied to this fragment's lifecycle, which AndroidScopeComponent requires.
     */
    override val scope: Scope by fragmentScope()

    private val viewModel: AddTrackerParentNameViewModel by viewModel()
    /**
     * Scoped to the activity, so its events and button state are shared with any other screen in
     * that activity that uses the same progress bar.
     */
    private val progressViewModel: NextPageProgressBarViewModel by activityViewModel()
    private val navigator: NavigationHolder by inject()
    private val providers: AppDataHolder by inject()
    /**
     * Builds FragmentAddTrackerParentNameBinding by class for this fragment's view.
     */
    private val viewBinding by FragmentViewBindingDelegate(FragmentAddTrackerParentNameBinding::class.java, this)


    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(
            viewLifecycleOwner,
            ::handleViewStates)
        viewModel.stateData.observe(
            viewLifecycleOwner,
            ::handleEvents)
        progressViewModel.events.observe(viewLifecycleOwner,
            ::handleProgressbarEvent)
        // The view model gets the default parent name because it cannot read string resources itself.
        viewModel.initialize(getString(R.string.add_tracker_validate_exist_parents_names))
        // Both buttons are enabled when the view is created, before any name has been checked.
        progressViewModel.handleIntent(ProgressState(backButtonEnabled = true, nextButtonEnabled = true))
        showParentName()
    }

    private fun showParentName() {
        // Fills the explanation text with the last stored parent name from the shared data holder.
        viewBinding.textView.text = getString(R.string.add_tracker_parent_name_explanation, (providers as AppDataHolder).dataHolder.lastParentName)
        // Starts with no error shown on the input.
        viewBinding.inputLayout.isErrorEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard comes back each time the screen returns to the
        // foreground.
        viewBinding.parentNameEditText.showKeyboard()
    }

    private fun handleViewStates(it: AddTrackerParentNameViewState) {
        // Every branch is a fixed state object; the three error branches differ only in the
        // message string shown.
        when (it) {
            AddTrackerParentNameViewState.ShowParentName -> showParentName()
            AddTrackerParentNameViewState.SetHint -> viewBinding.parentNameEditText.setHint(R.string.parent_name)
            AddTrackerParentNameViewState.ClearError -> {
                with(viewBinding) {
                    inputLayout.error = null
                    inputLayout.isErrorEnabled = false
                }
            }
            AddTrackerParentNameViewState.EmptyNameError -> {
                viewBinding.inputLayout.isErrorEnabled = true
                viewBinding.inputLayout.error = getString(R.string.err_msg_empty_parent_name)
                // Each error state sends ProgressState with backButtonEnabled = true again, undoing the
                // ProgressState(false) sent on submit.
                progressViewModel.handleIntent(ProgressState(backButtonEnabled = true))
            }
            AddTrackerParentNameViewState.InvalidNameError -> {
                viewBinding.inputLayout.isErrorEnabled = true
                viewBinding.inputLayout.error = getString(R.string.err_msg_add_tracker_invalid_parent)
                progressViewModel.handleIntent(ProgressState(backButtonEnabled = true))
            }
            AddTrackerParentNameViewState.DuplicateNameError -> {
                viewBinding.inputLayout.isErrorEnabled = true
                viewBinding.inputLayout.error = getString(R.string.err_msg_add_tracker_parent_exist)
                progressViewModel.handleIntent(ProgressState(backButtonEnabled = true))
            }
        }
    }

    private fun handleEvents(event: AddTrackerParentNameEvent) {
        when (event) {
            AddTrackerParentNameEvent.NavigateNext -> {
                // The keyboard is hidden and the bar is reset before navigating, so neither
                // carries over to the next screen.
                viewBinding.parentNameEditText.hideKeyboard()
                progressViewModel.handleIntent(ResetProgressEvent)
                navigator.navController.navigate(ActionOnlyNavDirections(R.id.move_to_futher_add_tracker))
            }
            AddTrackerParentNameEvent.ShowProgress -> {
                // Only backButtonEnabled is passed here, so nextButtonEnabled takes whatever
                // default ProgressState gives it.
                progressViewModel.handleIntent(ProgressState(backButtonEnabled = true))
            }
            // Nothing to do here: the bar is left exactly as it was.
            AddTrackerParentNameEvent.HideProgressOnly -> {
            }
        }
    }

    private fun handleProgressbarEvent(event: NextPageProgressBarEvent) {
        when (event) {
            // BackPressedEvent is the only progress-bar event that triggers the name check.
            BackPressedEvent -> {
                // Submit the entered name to the view model for validation
                val parentName = viewBinding.parentNameEditText.trimmedText
                // Sent before the intent, so the bar's state changes before the view model starts
                // checking the name.
                progressViewModel.handleIntent(ProgressState(false))
                viewModel.processIntent(MoveNextButtonClickedIntent(parentName))
            }
            // Continue and finish from the progress bar have no effect on this screen.
            ContinueEvent -> {
                //skip
            }
            FinishEvent -> {
                //skip
            }
        }
    }
}
