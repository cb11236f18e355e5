/*
 * Third own-SIM-card info page of the add-tracker flow. It renders device image state from its own
 * view model and reacts to button events from a progress bar view model it shares with the other
 * pages. On each view creation it subscribes to both streams, asks its view model to initialize,
 * and then enables both progress bar buttons. Back resets the progress and navigates to the second
 * info page; continue and finish do nothing here.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import org.koin.android.scope.AndroidScopeComponent

import android.os.Bundle
import android.view.View

import app.device.NavigationHolder

import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope

import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerOwnSimCardInfo3ViewModel
import addnewdevice.state.OwnSimCardInfo3InitialState
import pl.fenlalia.gjd.addNewDevice.viewModel.OwnSimCardInfo3State
import addnewdevice.state.SetInitialViewViewState
import pl.fenlalia.gjd.databinding.FragmentAddTrackerOwnSimCardInfo3Binding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.ImageLoader
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.NextPageProgressBarEvent
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.ProgressState
import progressbar.ResetProgressEvent

class AddTrackerOwnSimCardInfo3Fragment :
    ConfigurableFragment(R.layout.fragment_add_tracker_own_sim_card_info_3), AndroidScopeComponent {
  /**
   * Koin scope bound to this fragment, required because the class implements
   * AndroidScopeComponent.
   */
  override val scope: Scope by fragmentScope()
  private val navigator: NavigationHolder by inject()
  private val viewBinding by FragmentViewBindingDelegate(FragmentAddTrackerOwnSimCardInfo3Binding::class.java, this)
  private val viewModel by viewModel<AddTrackerOwnSimCardInfo3ViewModel>()
  /**
   * Shared rather than per-fragment, so this page and the progress bar widget exchange intents and
   * events through one instance.
   */
  private val progressBarViewModel: NextPageProgressBarViewModel by sharedViewModel()

  private val imageLoader by inject<ImageLoader>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Both observers use the view lifecycle, so they detach when the view is destroyed and are
    // registered again on recreation.
    viewModel.viewState.observe(viewLifecycleOwner, ::handleViewStates)
    progressBarViewModel.events.observe(viewLifecycleOwner, ::handleProgressbarEvent)

    // Runs on every view creation, including a return to this page from the back stack.
    viewModel.initialize()

    progressBarViewModel.handleIntent(
        ProgressState(backButtonEnabled = true, nextButtonEnabled = true),
    )
  }

  private fun handleViewStates(state: OwnSimCardInfo3State) {
    when (state) {
      is SetInitialViewViewState -> {
        // The layout is only ever hidden here and never shown again; the image is still loaded
        // either way, and a watch picture that can't be loaded leaves the SIM card placeholder.
        if (state.deviceImageInfo.isSpecialModel) {
          viewBinding.linearLayout.visibility = View.GONE
        }
        viewBinding.image.let { image -> imageLoader.loadDialogImage(image, state.deviceImageInfo, onError = { image.setImageResource(R.drawable.sim_card) }) }
      }
      // The initial state has nothing to render.
      OwnSimCardInfo3InitialState -> Unit
    }
  }

  private fun handleProgressbarEvent(event: NextPageProgressBarEvent) {
    when (event) {
      BackPressedEvent -> {
        // Progress is reset before navigating back to the second info page.
        progressBarViewModel.handleIntent(ResetProgressEvent)

        navigator.navController.navigate(
            AddTrackerOwnSimCardInfo3FragmentDirections
                .actionAddTrackerOwnSimCardInfo3FragmentToAddTrackerOwnSimCardInfo2Fragment(),
        )
      }
      // Continue and finish are deliberately ignored, so the next button triggers no navigation
      // from this handler.
      ContinueEvent -> Unit

      FinishEvent -> Unit
    }
  }
}
