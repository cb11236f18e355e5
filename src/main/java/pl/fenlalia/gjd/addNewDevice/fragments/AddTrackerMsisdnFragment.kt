/*
 * The fragment collects a tracker's phone number in an add-device flow and is driven by two view
 * models: its own, and a progress-bar view model shared with the activity. When the view is
 * created, it initializes its own view model and then observes that model's view states, its
 * validation events and the progress bar's events. A back-pressed event from the progress bar
 * sends the typed raw number to the view model. The view model answers with an invalid-number,
 * confirm, loading, verified or bad-request event. Confirming opens a dialog whose approve button
 * sends a save intent, and a verified number leads to one of two navigation destinations.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import org.koin.android.scope.AndroidScopeComponent
import app.device.NavigationHolder
import app.util3.hideKeyboard
import app.util3.showKeyboard
import addnewdevice.state.BadRequestEvent
import addnewdevice.state.ButtonClickedEvent
import addnewdevice.state.ConfirmNumberEvent
import addnewdevice.state.DataLoadedViewState
import addnewdevice.state.ForwardButtonClickedIntent2
import addnewdevice.state.InvalidNumberEvent
import addnewdevice.state.NumberVerifiedEvent
import addnewdevice.state.SaveSmartWatchDataIntent
import addnewdevice.state.ShowLoadingEvent
import addnewdevice.state.LocationRunningInfoProvider
import addnewdevice.state.LoginState
import addnewdevice.state.ShowLoadingViewState
import progressbar.ProgressSteps
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.androidutils.util.MaterialDialogHelper
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerMsisdnViewModel
import pl.fenlalia.gjd.databinding.DialogConfirmTrackerMsisdnBinding
import pl.fenlalia.gjd.databinding.FragmentAddTrackerMsisdnBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.ImageLoader
import pl.fenlalia.gjd.utils.injectWithContext
import progressbar.NextPageProgressBarEvent
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.ProgressBarState
import progressbar.ProgressState
import progressbar.ResetProgressEvent

class AddTrackerMsisdnFragment : ConfigurableFragment(R.layout.fragment_add_tracker_msisdn),
    AndroidScopeComponent {

    private val progressBarViewModel: NextPageProgressBarViewModel by activityViewModels()
    /**
     * Copied from howToInsertPathShowed on each DataLoadedViewState and false until then. It
     * decides whether progress steps are pushed to the progress bar and where NumberVerifiedEvent
     * navigates.
     */
    private var verified = false
    /**
     * Kept so that a back-pressed event can be ignored while the confirmation dialog is open. It
     * is never reset to null, so the check relies on isShowing once a dialog has been created.
     */
    private var confirmDialog: AlertDialog? = null

    private val addTrackerViewModel: AddTrackerMsisdnViewModel by viewModel()
    /**
     * Provides the Koin scope that AndroidScopeComponent requires, bound to this fragment.
     */
    override val scope: Scope by fragmentScope()

    private val imageLoader: ImageLoader by inject()
    private val navigationHelper: NavigationHolder by inject()
    private val dialogHelper: MaterialDialogHelper by injectWithContext()

    private val viewBinding: FragmentAddTrackerMsisdnBinding by FragmentViewBindingDelegate(
        FragmentAddTrackerMsisdnBinding::class.java,
        this
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they are registered again on every view
        // creation and stop when the view is destroyed.
        addTrackerViewModel.initialize()
        addTrackerViewModel.viewState.observe(viewLifecycleOwner, ::handleViewStates)
        addTrackerViewModel.validationResult.observe(viewLifecycleOwner, ::handleEvents)
        progressBarViewModel.events.observe(viewLifecycleOwner, ::handleProgressbarEvent)
    }

    private fun handleViewStates(state: LoginState) {
        when (state) {
            is DataLoadedViewState -> {
                // ProgressState(true, true) is sent through setLoading as soon as data arrives.
                setLoading(true)
                verified = state.howToInsertPathShowed
                if (!verified) {
                    // ProgressSteps(2, 11) is passed to the progress bar only while the how-to
                    // path has not been shown yet.
                    progressBarViewModel.handleIntent(ProgressBarState(ProgressSteps(2, 11)))
                }
                imageLoader.loadDialogImage(viewBinding.simPhoneNumberBack, state.deviceImageInfo)
            }
            ButtonClickedEvent -> {
                // A button click clears any error left by an earlier InvalidNumberEvent.
                viewBinding.inputPhoneNumberLayout.isErrorEnabled = false
            }
            ShowLoadingViewState -> {
            }
        }
    }

    private fun handleEvents(event: Any) {
        when (event) {
            InvalidNumberEvent -> {
                viewBinding.inputPhoneNumberLayout.isErrorEnabled = true
                viewBinding.inputPhoneNumberLayout.error = getString(R.string.invalid_number)
            }
            ConfirmNumberEvent -> {
                val activity = requireActivity()
                // Spaces are stripped for display, so typed text "600 100 200" becomes
                // "600100200". The dialog then shows it as "6 0 0 1 0 0 2 0 0".
                val phoneNumber = viewBinding.inputPhoneNumberEditText.text.toString().replace(" ", "")
                // The number is read again with getRawText when the button is clicked, not from
                // phoneNumber. Loading is turned off before the save intent is sent.
                val approveAction = {
                    setLoading(false)
                    val rawNumber = viewBinding.inputPhoneNumberEditText.getRawText()
                    addTrackerViewModel.processIntent(SaveSmartWatchDataIntent(rawNumber))
                }
                val binding = DialogConfirmTrackerMsisdnBinding.inflate(activity.layoutInflater)
                val builder = MaterialDialogHelper.context(activity)
                builder.setView(binding.root)
                val dialog = builder.create()
                // Back and outside touches are disabled, so only button3 or button2 can close the
                // dialog.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                // Shows the number with a space between every digit
                binding.text.text = phoneNumber.toList().joinToString(" ")
                binding.button3.setOnClickListener { dialog.dismiss() }
                // Approve runs the save action first and closes the dialog afterwards.
                binding.button2.setOnClickListener {
                    approveAction()
                    dialog.dismiss()
                }
                dialog.show()
                // Stored after show() so the back-press check in handleProgressbarEvent sees the
                // open dialog.
                confirmDialog = dialog
                viewBinding.inputPhoneNumberEditText.hideKeyboard()
                viewBinding.inputPhoneNumberLayout.error = null
                viewBinding.inputPhoneNumberLayout.isErrorEnabled = false
            }
            is ShowLoadingEvent -> setLoading(true)
            NumberVerifiedEvent -> {
                // The progress bar is reset before navigating. A verified flag of true goes to
                // addDeviceSimpleTrackerFragment, and false goes to howToInsertSimFragment.
                progressBarViewModel.handleIntent(ResetProgressEvent)
                if (verified) {
                    navigationHelper.navController.navigate(ActionOnlyNavDirections(R.id.addDeviceSimpleTrackerFragment))
                } else {
                    navigationHelper.navController.navigate(ActionOnlyNavDirections(R.id.howToInsertSimFragment))
                }
            }
            is BadRequestEvent -> {
                val context = dialogHelper.context
                val dialog = MaterialDialogHelper.context(context)
                    .setTitle(null)
                    .setMessage(event.message)
                    .setPositiveButton(context.getString(R.string.close), dialogHelper.closeOnClickDialogListener)
                    .create()
                // The window is accessed with ?., so the animation is set only when a window
                // exists.
                dialog.window?.setWindowAnimations(android.R.style.Animation_Dialog)
                // getButton is only usable once the dialog is shown, so focusing the positive
                // button is done in the show listener.
                dialog.setOnShowListener { dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.requestFocus() }
                dialog.show()
                dialog.findViewById<View>(R.id.message) as? TextView
            }
        }
    }

    private fun handleProgressbarEvent(progressBarViewState: NextPageProgressBarEvent) {
        when (progressBarViewState) {
            ContinueEvent -> {
            }
            BackPressedEvent -> {
                // The number is submitted only when no dialog was ever created or the last one is
                // no longer showing, so back presses behind the dialog do nothing.
                if (confirmDialog == null || !confirmDialog!!.isShowing) {
                    val rawNumber = viewBinding.inputPhoneNumberEditText.getRawText()
                    addTrackerViewModel.processIntent(ForwardButtonClickedIntent2(rawNumber))
                }
            }
            FinishEvent -> {
            }

        }
    }

    private fun setLoading(loading: Boolean) {
        // Both ProgressState flags always receive the same value.
        progressBarViewModel.handleIntent(ProgressState(loading,loading))
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is requested on every resume, including the return from a dialog or from
        // another screen.
        viewBinding.inputPhoneNumberEditText.showKeyboard()
    }

}
