/*
 * Shows one step of the add-tracker flow with instructions for using one's own SIM card. It fills
 * a headline and subtitle from a remotely configured OwnSimCardInfoData object and renders its
 * info and warning in two Compose widgets. It shares NextPageProgressBarViewModel with other
 * screens and enables both buttons when the view is created. On a back press it resets progress
 * and navigates back, while continue and finish events do nothing here.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import com.google.accompanist.appcompattheme.AppCompatTheme
import app.device.NavigationHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.widget.SimCardDescriptionWidget
import pl.fenlalia.gjd.addNewDevice.widget.SimCardTitleWidget
import pl.fenlalia.gjd.databinding.FragmentAddTrackerOwnSimCardInfo1Binding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.NextPageProgressBarEvent
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.ProgressState
import progressbar.ResetProgressEvent
import org.koin.android.scope.AndroidScopeComponent
import app.screenconfig.OwnSimCardInfoData
import app.util3.setHtmlText
class AddTrackerOwnSimCardInfo1Fragment :
    ConfigurableFragment(R.layout.fragment_add_tracker_own_sim_card_info1),
    AndroidScopeComponent {

    override val scope by fragmentScope()

    private val viewBinding: FragmentAddTrackerOwnSimCardInfo1Binding by FragmentViewBindingDelegate(
        FragmentAddTrackerOwnSimCardInfo1Binding::class.java,
        this
    )

    private val navigator by inject<NavigationHolder>()

    private val progressBarViewModel: NextPageProgressBarViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the subscription to the view, so events stop once
        // the view is destroyed and a recreated view does not add a second active observer.
        progressBarViewModel.events.observe(viewLifecycleOwner, Observer(::handleProgressbarEvent))
        progressBarViewModel.handleIntent(ProgressState(backButtonEnabled = true, nextButtonEnabled = true))

        // When the lookup returns null, simCardConfig is null, the headline and subtitle keep
        // their layout text, and both widgets receive null.
        val simCardConfig = remoteViewConfigHandler.getRemoteObjectOrNull(
            OwnSimCardInfoData::class.java,
            "PrepareSimCardAddDeviceConfig"
        ) as OwnSimCardInfoData?

        with(viewBinding) {
            simCardConfig?.let { config ->
                headline.setHtmlText(config.title)
                subtitle.setHtmlText(config.description)
            }

            // Each Compose host wraps its widget in AppCompatTheme, so the widgets take their
            // colours and typography from the app's AppCompat theme.
            lottieLayout.setContent{
               AppCompatTheme{
                   SimCardTitleWidget(simCardConfig?.info)
               }
            }

            lottieLayout2.setContent{
                AppCompatTheme{
                    SimCardDescriptionWidget(simCardConfig?.warning)
                }
            }
        }
    }

    private fun handleProgressbarEvent(event: NextPageProgressBarEvent) {
        when (event) {
            BackPressedEvent -> {
                progressBarViewModel.handleIntent(ResetProgressEvent)
                val action =
                    ActionOnlyNavDirections(R.id.action_addTrackerOwnSimCardInfo1Fragment_back)
                navigator.navController.navigate(action)
            }

            ContinueEvent -> {}
            FinishEvent -> {}
        }
    }
}
