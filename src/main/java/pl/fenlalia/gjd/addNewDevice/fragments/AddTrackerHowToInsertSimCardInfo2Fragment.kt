/*
 * Inflates the layout for the second SIM-card insertion step of tracker setup and drives it from a
 * progress bar view model shared with the activity. Once the view exists, it subscribes to that
 * view model's events, then sends a ProgressState intent. On back press it sends
 * ResetProgressEvent and navigates to the first step through the injected NavigationHolder.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.device.NavigationHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.NextPageProgressBarEvent
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.ProgressState
import progressbar.ResetProgressEvent
import org.koin.android.scope.AndroidScopeComponent

class AddTrackerHowToInsertSimCardInfo2Fragment :
    ConfigurableFragment(R.layout.fragment_add_tracker_how_to_insert_sim_card_info2),
    AndroidScopeComponent {
    /**
     * Koin scope tied to this fragment's lifecycle, required by AndroidScopeComponent.
     */
    override val scope: Scope by fragmentScope()

    /**
     * Resolved lazily by Koin, so lookup happens only on the first back press.
     */
    private val navigationHelper: NavigationHolder by inject()

    // Shared with the hosting activity so the progress bar state survives page changes
    private val viewModel: NextPageProgressBarViewModel by sharedViewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the handler when the view is destroyed, so a
        // recreated view does not register duplicates.
        viewModel.events.observe(
            viewLifecycleOwner,
            ::handleProgressbarEvent,
        )

        viewModel.handleIntent(
            ProgressState(
                true,
                true,
            ),
        )
    }

    private fun handleProgressbarEvent(event: NextPageProgressBarEvent) {
        when (event) {
            BackPressedEvent -> {
                // Reset is sent before navigating, while this page is still the current
                // destination.
                viewModel.handleIntent(
                    intent = ResetProgressEvent,
                )
                navigationHelper.navController.navigate(
                    ActionOnlyNavDirections(
                        R.id.action_addTrackerHowToInsertSimCardInfo2Fragment_to_addTrackerHowToInsertSimCardInfo1Fragment,
                    ),
                )
            }

            ContinueEvent -> {
            }

            FinishEvent -> {
            }
        }
    }
}
