/*
 * Runs one step of an add-tracker flow: it shows a power-on image for the device and a title and
 * description, and sends the user back to the tracker home screen when the shared progress bar
 * reports back or finish. Data moves from the view model's view state into image loading and text
 * binding. Control comes in from the activity-wide progress bar view model through its events.
 * That progress bar view model is the only state this fragment shares with other screens, so it is
 * reset before this fragment navigates away.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import app.device.NavigationHolder
import app.screenconfig.AddTrackerTurnOnDeviceScreenConfig
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.NextPageProgressBarEvent
import progressbar.ProgressState
import progressbar.ResetProgressEvent
import app.settings.AppUtils.loadImage
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerTurnOnDeviceViewModel
import pl.fenlalia.gjd.databinding.FragmentAddTrackerTurnOnDeviceBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.ImageLoader
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import viewstate.AddTrackerTurnOnDeviceViewState
import viewstate.EmptyViewState
import addnewdevice.state.InitViewState
import common.RemoteConfigProvider
import org.koin.android.scope.AndroidScopeComponent
import java.util.Locale

class AddTrackerTurnOnDeviceFragment : ConfigurableFragment(R.layout.fragment_add_tracker_turn_on_device),
    AndroidScopeComponent {

    /**
     * The Koin scope tied to this fragment; the scope override below returns it, so lookups made
     * through this component resolve in the fragment's own scope.
     */
    private val koinScope by fragmentScope()

    /**
     * Scoped to the activity, so every fragment of the flow gets the same instance and the same
     * progress state and events.
     */
    private val nextPageViewModel: NextPageProgressBarViewModel by activityViewModels()

    private val viewBindingDelegate = FragmentViewBindingDelegate(
        FragmentAddTrackerTurnOnDeviceBinding::class.java, this
    )
    /**
     * Valid only while the fragment's view exists, which is why it is read only from handlers that
     * observe viewLifecycleOwner.
     */
    private val viewBinding by viewBindingDelegate

    private val addNewDeviceViewModel: AddTrackerTurnOnDeviceViewModel by viewModel()
    private val configRepository: RemoteConfigProvider by inject()
    private val navigator: NavigationHolder by inject()
    private val imageLoader: ImageLoader by inject()

    override val scope: Scope
        get() = koinScope

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers follow the view's lifecycle, so the handlers stop once the view is
        // destroyed and never touch a stale binding.
        addNewDeviceViewModel.viewState.observe(viewLifecycleOwner, ::handleViewStates)
        nextPageViewModel.events.observe(viewLifecycleOwner, ::handleEvent)
        // Asks the view model to publish its state, which arrives through the observer above,
        // after that observer is registered.
        addNewDeviceViewModel.initialize()
        // Sets the shared progress bar's state for this step.
        nextPageViewModel.handleIntent(ProgressState(true, true))
    }

    private fun handleViewStates(viewState: AddTrackerTurnOnDeviceViewState) {
        when (viewState) {
            // Nothing is shown until the initial state arrives.
            EmptyViewState -> {}
            is InitViewState -> {
                val imageProvider = imageLoader
                val imageView = viewBinding.image
                val deviceImageInfo = viewState.deviceImageInfo
                // The power-on image address is built from a fixed base URL.
                // For id 12 and model "GT-03" this ends in "tracker_12_gt-03.png"; the model is
                // lowercased with the device locale.
                val imageUrl = String.format(
                    "%1\$sbliscy/images/tracker/powerOnBtn/tracker_%2\$s_%3\$s.png",
                    "https://tracker-app.example/",
                    deviceImageInfo.deviceModel,
                    deviceImageInfo.deviceColor.orEmpty().lowercase(Locale.getDefault())
                )
                // The injected loader fetches the URL built above into the image view.
                loadImage(imageProvider, imageView, imageUrl)

                val requestContext = requireContext()
                requestContext
                    .let { context ->
                        configRepository.firebaseRemoteConfig.getString(
                            "AddTrackerTurnOnDeviceScreenConfig"
                        )
                            .let {
                                // The remote config value under this key is parsed as JSON; when
                                // parsing yields null, the fallback config below, built from
                                // string resources, is used instead.
                                configRepository.gson.fromJson<AddTrackerTurnOnDeviceScreenConfig>(
                                    it,
                                    AddTrackerTurnOnDeviceScreenConfig::class.java
                                )
                            }
                            ?: AddTrackerTurnOnDeviceScreenConfig(
                                title = context.getString(R.string.add_new_device_turn_on_device_title),
                                description = context.getString(R.string.add_new_device_turn_on_device_desctioption)
                            )
                    }.let {
                        // Whichever config won, remote or fallback, fills both text views.
                        viewBinding.messageView.text = it.title
                        viewBinding.titleView.text = it.description
                    }
            }
        }
    }

    private fun handleEvent(event: NextPageProgressBarEvent) {
        when (event) {
            // Continue needs no action on this screen.
            ContinueEvent -> {}
            BackPressedEvent,
            FinishEvent -> {
                // The activity-scoped progress bar outlives this fragment, so it is reset first to
                // keep it from carrying this flow's progress to the home screen.
                nextPageViewModel.handleIntent(ResetProgressEvent)
                navigator.navController.navigate(
                    ActionOnlyNavDirections(R.id.action_global_addTrackerHomeFragment)
                )
            }
        }
    }
}
