/*
 * Drives a Wi-Fi benefits screen in a zone setup flow. On view creation it sets the title, shows
 * the second button only while the loaded zone state is adding a tracker, and maps three map
 * action events to two dialog navigations or to finishing the host activity with an OK result.
 * When remote text overrides exist, they replace the benefit texts, using the tracker or
 * non-tracker variant. The shared progress bar is reset last.
 */
package pl.fenlalia.gjd.zones.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import localizable.LocalizableProvider
import org.koin.android.scope.AndroidScopeComponent
import app.ui.extensions.hide
import app.ui.extensions.show
import app.zones.ZoneStepBackNavigator
import app.zones2.HomeWifiBenefitsClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.databinding.FragmentHomeWifiBenefitsBinding
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.setTitle
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.ResetProgressEvent
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import pl.fenlalia.gjd.zones.viewmodel.HomeWifiBenefitsViewModel
import app.zones3.MapPanAction
import app.zones3.MapTiltAction
import app.zones3.MapZoomAction
import app.zones3.ZoneStateLoadedViewState

class HomeWifiBenefitsFragment :
    ConfigurableFragment(R.layout.fragment_home_wifi_benefits),
    AndroidScopeComponent {

    override val scope: Scope by fragmentScope()
    val viewModel: HomeWifiBenefitsViewModel by viewModel<HomeWifiBenefitsViewModel>()
    private val viewBinding by FragmentViewBindingDelegate(FragmentHomeWifiBenefitsBinding::class.java, this)
    /**
     * Obtained with sharedViewModel, so the progress reset reaches the instance held by the host
     * activity rather than a fragment-local copy.
     */
    private val sharedViewModel: NextPageProgressBarViewModel by sharedViewModel<NextPageProgressBarViewModel>()

    private val configProvider by inject<LocalizableProvider>()
    private val navigator by inject<ZoneStepBackNavigator>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.wifi_scan_tracker_title_home_wifi_benefits)
        // Observers are bound to viewLifecycleOwner so they stop when the view is destroyed; view
        // states other than ZoneStateLoadedViewState leave the button's visibility unchanged.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState is ZoneStateLoadedViewState) {
                val button = viewBinding.secondBenefitsButton
                // Only AddingTrackerState shows the second button; every other VelbeZoState hides
                // it.
                if (viewState.velbeZoState is VelbeZoState.AddingTrackerState)
                    button.show()
                else
                    button.hide()
            }
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is MapPanAction -> navigator.navController.navigate(ActionOnlyNavDirections(R.id.to_zone_confirm_dialog))
                is MapZoomAction -> navigator.navController.navigate(ActionOnlyNavDirections(R.id.to_zone_info_dialog))
                is MapTiltAction -> {
                    val activity = requireActivity()
                    // The flag extra is set to true so the calling activity can detect that the
                    // add-zone process finished.
                    with(Intent()) {
                        putExtra(
                            "pl.fenlalia.gjd.IntentExtras.ADD_ZONE_PROCESS_FINISHED",
                            true
                        )
                        activity.setResult(Activity.RESULT_OK, this)
                    }

                    // finish comes after setResult because Android only delivers a result that was
                    // set before the activity finishes.
                    activity.finish()
                }
            }
        }
        viewBinding.benefitsButton.setOnClickListener(HomeWifiBenefitsClickListener(this, 0))
        viewBinding.secondBenefitsButton.setOnClickListener(HomeWifiBenefitsClickListener(this, 1))
        (remoteViewConfigHandler.getRemoteObject("textOverrides", HomeWifiBenefitsTexts::class.java) as HomeWifiBenefitsTexts?)?.let {
            // Requires the injected provider to be a LocalizableDataHolder; any other type throws
            // ClassCastException at this cast.
            val hasTracker = (configProvider as LocalizableDataHolder).hasLocalizableWifiScanTracker()
            val wifiScanConfig = if (hasTracker) {
                it.withTracker()
            } else {
                it.withoutTracker()
            }
            // Either variant may be null, in which case the texts from the layout stay as they
            // are.
            if (wifiScanConfig != null) {
                with(viewBinding) {
                    benefitsTextView.text = wifiScanConfig.text3
                    with(benefitsLayout) {
                        // The mapping does not follow the names: title goes to benefitFour,
                        // subtitle to benefitOne, text1 and text2 to benefitTwo and benefitThree.
                        benefitFour.text = wifiScanConfig.title
                        benefitOne.text = wifiScanConfig.subtitle
                        benefitTwo.text = wifiScanConfig.text1
                        benefitThree.text = wifiScanConfig.text2
                    }
                }
            }
        }
        // This runs on every view creation, including after configuration changes, so the progress
        // bar is reset each time the screen is rebuilt.
        sharedViewModel.handleIntent(ResetProgressEvent)
    }

}
