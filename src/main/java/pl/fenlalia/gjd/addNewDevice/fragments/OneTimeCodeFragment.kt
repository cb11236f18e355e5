/*
 * Collects a one-time code for a tracker and reacts to the view model through two LiveData
 * streams. The view-state stream sets the title and labels and wires the "other payments" link.
 * The event stream can open operator payment, launch subscription selection, burn the code through
 * SubscriptionHelper, or show the success panel. The host must be a DeviceIdReceiver from onAttach
 * onward. Observers are registered before initialize() so its first emissions are handled.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import addnewdevice.state.BurnCodeEvent
import addnewdevice.state.CodeAcceptedEvent
import addnewdevice.state.ForwardButtonButtonClickedIntent
import addnewdevice.state.MoveToOperatorPaymentEvent
import addnewdevice.state.NoSubscriptionsEvent
import addnewdevice.state.OneTimeCodeInitialState
import addnewdevice.state.OtherPaymentsButtonClickedIntent
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.dialogs.ThemeAttrs
import app.tracker.ui.CodeVerificationResponse
import app.tracker.ui.OneTimeCodeClickListener
import app.tracker.ui.OneTimeCodeFragmentArgs
import app.tracker.ui.OneTimeCodeFragmentHolder
import app.ui.extensions.show
import app.receivers.DeviceIdReceiver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.addNewDevice.viewModel.OneTimeCodeEvent
import pl.fenlalia.gjd.addNewDevice.viewModel.OneTimeCodeViewModel
import pl.fenlalia.gjd.addNewDevice.viewModel.OneTimeCodeViewState
import pl.fenlalia.gjd.addNewDevice.viewModel.SubscriptionSuccessAction
import pl.fenlalia.gjd.databinding.FragmentAddSmartWatchOneTimeCodeBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.fragment.OperatorPaymentFragment
import pl.fenlalia.gjd.packages.MyPackagesActivity
import pl.fenlalia.gjd.packages.SelectSubscriptionActivity
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.SubscriptionHelper

/**
 * Hosts the one-time-code step of adding a device. The host activity must implement
 * DeviceIdReceiver, and the navigation args must carry trackerId.
 */
class OneTimeCodeFragment : ConfigurableFragment(R.layout.fragment_add_smart_watch_one_time_code) {
    /**
     * Injected by Koin; in this class it is used only to burn an accepted code.
     */
    private val service: SubscriptionHelper by inject()
    val viewBinding by FragmentViewBindingDelegate(FragmentAddSmartWatchOneTimeCodeBinding::class.java, this)
    val viewModel: OneTimeCodeViewModel by viewModel()
    /**
     * Supplies trackerId, which is sent with every submitted code.
     */
    private val navArgs by navArgs<OneTimeCodeFragmentArgs>()

    // Reloads the state once the subscription screen returns
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs on any return from the launched activity, whatever the result code, so the state is
        // rebuilt even after a cancel.
        viewModel.initialize()
    }
    /**
     * Both listeners are built once with this fragment and reused for every burnCode call.
     */
    private val pageListener = OneTimeCodeFragmentHolder(this)
    private val subscriptionListener = CodeVerificationResponse(this)
    /**
     * Cancelled in onPause; the safe call makes that a no-op while it is null.
     */
    var countDownTimer: CountDownTimer? = null
    private var callbacks: DeviceIdReceiver? = null

    override fun onAttach(pContext: Context) {
        super.onAttach(pContext)
        // Fails fast during attach, so every later step can rely on the host implementing
        // DeviceIdReceiver.
        if (pContext is DeviceIdReceiver) {
            callbacks = pContext
        } else {
            throw RuntimeException(pContext.toString() + " must implement mSmartWatchOtcCallbacks")
        }
    }

    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the handlers stop when the view is destroyed and
        // resubscribe on the next onViewCreated.
        viewModel.viewState.observe(viewLifecycleOwner, Observer(::handleViewState))
        viewModel.stateData.observe(viewLifecycleOwner, Observer(::handleEvents))
        viewModel.initialize()

        viewBinding.submitInputSimCodeButton.setOnClickListener {
            // The text is read at click time and no validation happens here, so an empty field is
            // sent as an empty string.
            viewModel.processIntent(ForwardButtonButtonClickedIntent(viewBinding.inputCode.text.toString(), navArgs.trackerId))
        }
        // The two click listeners differ only by their second argument: 0 for the warning text and
        // 1 for the assistance button.
        viewBinding.txtWarning2.setOnClickListener(OneTimeCodeClickListener(this, 0))
        viewBinding.assistanceButton.setOnClickListener(OneTimeCodeClickListener(this, 1))
    }

    private fun handleViewState(state: OneTimeCodeViewState) {
        when (state) {
            OneTimeCodeInitialState -> {
                requireActivity().setTitle(
                    if (context?.javaClass?.name == MyPackagesActivity::class.java.name) R.string.add_new_package
                    else R.string.add_smart_watch
                )
                viewBinding.submitInputSimCodeButton.text = getString(R.string.submit)
                // Assigning instead of OR-ing replaces any other paint flags, leaving underline
                // only.
                viewBinding.txtWarning2.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }

            // Other payments are offered for ORANGE and PLUS only; with no subscriptions they are hidden.
            is SubscriptionSuccessAction -> if (state.subscriptions.isEmpty()) {
                // An empty list hides the link whatever the operator. A non-empty list with any
                // other operator leaves the view as it was.
                viewBinding.simSuccessWarning.visibility = View.GONE
            } else if (state.operator == OperatorEnum.ORANGE || state.operator == OperatorEnum.PLUS) {
                val subscriptions = state.subscriptions
                viewBinding.simSuccessWarning.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                context?.let {
                    viewBinding.simSuccessWarning.setTextColor(ThemeAttrs.getThemeColor(R.attr.colorTextPrimary, it))
                }
                // Each SubscriptionSuccessAction replaces this listener, so a click orders the
                // subscriptions from the latest state.
                viewBinding.simSuccessWarning.setOnClickListener {
                    viewModel.processIntent(OtherPaymentsButtonClickedIntent(subscriptions))
                }
                viewBinding.simSuccessWarning.show()
            }
        }
    }

    private fun handleEvents(event: OneTimeCodeEvent) {
        when (event) {
            is MoveToOperatorPaymentEvent -> {
                val activity = requireActivity()
                val transaction = activity.supportFragmentManager.beginTransaction()
                val args = Bundle().apply {
                    // Only the first subscription is forwarded, so this event needs a non-empty
                    // list, or the indexing throws.
                    putParcelable("pl.fenlalia.gjd.IntentExtras.SUBSCRIPTION", event.subscriptions[0])
                }
                val fragment = OperatorPaymentFragment().apply { arguments = args }
                // The transaction replaces the activity's R.id.container without adding a
                // back-stack entry.
                transaction.replace(R.id.container, fragment, null).commit()
            }

            NoSubscriptionsEvent -> {
                val intent = Intent(requireContext(), SelectSubscriptionActivity::class.java)
                // Launching through resultLauncher is what makes the state reload when the
                // selection screen closes.
                resultLauncher.launch(intent)
            }

            is BurnCodeEvent -> {
                // Skips the burn when the fragment is no longer attached, since burnCode takes
                // this fragment as its activity argument.
                if (activity != null) {
                    service.burnCode(
                        activity = this,
                        burnCode = event.code,
                        deviceId = event.trackerId,
                        listener = subscriptionListener,
                        pageListener = pageListener
                    )
                }
            }

            CodeAcceptedEvent -> {
                // On acceptance the success panel is shown and the top info text is hidden.
                viewBinding.simSuccess.visibility = View.VISIBLE
                viewBinding.simSuccessTitle.text = getString(R.string.lets_configure)
                viewBinding.topInfoText.visibility = View.GONE
            }
        }
    }
}
