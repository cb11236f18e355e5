/*
 * Shows the first page of the tracker's SIM card insertion guide and hooks it into a progress bar
 * shared with other pages. When the view is created, it observes its own view model's states and
 * the shared progress bar's events, then calls initialize and sends the progress bar a
 * ProgressState and a ProgressBarState with ProgressSteps(3, 11). The initial state loads the
 * device picture and, for pet devices only, replaces the description text. Of the progress bar
 * events, only a back press is acted on: it resets the progress and navigates to the device set-up
 * instructions.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import addnewdevice.state.ResultMapper
import addnewdevice.state.DefaultViewState
import addnewdevice.state.SetInitialViewViewState
import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import device.DeviceDescriptionProvider
import app.device.NavigationHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.androidutils.enums.DeviceType
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerHowToInsertSimCardInfo1ViewModel
import pl.fenlalia.gjd.databinding.FragmentAddTrackerHowToInsertSimCardInfo1Binding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.ImageLoader
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.ProgressSteps
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.NextPageProgressBarEvent
import progressbar.ProgressBarState
import progressbar.ProgressState
import progressbar.ResetProgressEvent
import org.koin.android.scope.AndroidScopeComponent

class AddTrackerHowToInsertSimCardInfo1Fragment: ConfigurableFragment(R.layout.fragment_add_tracker_how_to_insert_sim_card_info1), AndroidScopeComponent {
	/**
	 * Koin scope tied to this fragment's lifecycle, as AndroidScopeComponent requires.
	 */
	override val scope: Scope by fragmentScope()

	private val navigator: NavigationHolder by inject()

	private val viewBinding: FragmentAddTrackerHowToInsertSimCardInfo1Binding by FragmentViewBindingDelegate(FragmentAddTrackerHowToInsertSimCardInfo1Binding::class.java, this)

	private val addNewDeviceViewModel: AddTrackerHowToInsertSimCardInfo1ViewModel by viewModel()

	/**
	 * sharedViewModel gives the host activity's instance, so events and state sent here reach
	 * every page of the flow that uses it.
	 */
	private val progressBarViewModel: NextPageProgressBarViewModel by sharedViewModel()

	private val deviceChecker: DeviceDescriptionProvider by inject()

	private val imageLoader: ImageLoader by inject()

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		// Both observers use viewLifecycleOwner, so handlers stop once the view is destroyed and
		// never touch a released binding.
		addNewDeviceViewModel.viewState.observe(viewLifecycleOwner, ::handleViewStates)
		progressBarViewModel.events.observe(viewLifecycleOwner, ::handleProgressbarEvent)
		addNewDeviceViewModel.initialize()
		progressBarViewModel.handleIntent(ProgressState(true, true))
		progressBarViewModel.handleIntent(ProgressBarState(ProgressSteps(3, 11)))
	}

	private fun handleViewStates(state: ResultMapper) {
		when(state) {
			is SetInitialViewViewState -> {
				// Picasso empties the view as it starts; a watch picture that can't be loaded leaves the SIM card placeholder
				// (the view itself is kept, as the answer may come after the page has been left)
				viewBinding.imgDevice.let { image -> imageLoader.loadDialogImage(image, state.deviceImageInfo, onError = { image.setImageResource(R.drawable.sim_card) }) }

				// Only DeviceType.PET changes the text; every other type keeps the layout's
				// default description.
				if (deviceChecker.describe(state.deviceImageInfo.deviceModel).deviceType == DeviceType.PET) {
					viewBinding.contentDevice.setText(R.string.tracker_howToInsertSimCard_info1_description_PET)
				}
			}

			DefaultViewState -> {
				// Nothing to do
			}
		}
	}

	private fun handleProgressbarEvent(event: NextPageProgressBarEvent) {
		when (event) {
			BackPressedEvent -> {
				// Progress is reset before leaving, so the shared bar does not keep this page's
				// state.
				progressBarViewModel.handleIntent(ResetProgressEvent)
				navigator.navController.navigate(
					ActionOnlyNavDirections(R.id.action_addTrackerHowToInsertSimCardInfo1Fragment_to_deviceSetUpInstructionFragment)
				)
			}
			// Continue and finish events need no action on this page.
			ContinueEvent -> {
				// Nothing to do
			}

			FinishEvent -> {
				// Nothing to do
			}
		}
	}
}
