/*
 * Screen for adding a first zone. A tap on the button goes to the view model, and the view model
 * answers through zoneStore with an upsell event. A no-upsell event navigates to the zone
 * description screen, and a MoveToUpsellScreenEvent opens an info screen through the helper. Both
 * observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
 * registered again when it is recreated.
 */
package pl.fenlalia.gjd.zones.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.zones.ZoneStepBackNavigator
import app.zones3.CloseEffect
import app.zones3.DismissEffect
import app.zones3.MoveToUpsellScreenEvent
import app.zones3.NoUpsellEvent
import app.zones3.UpsellEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentAddFirstZoneBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.UpsellHelper
import pl.fenlalia.gjd.utils.injectWithActivity
import pl.fenlalia.gjd.utils.setTitle
import pl.fenlalia.gjd.zones.viewmodel.AddFirstZoneViewModel
import org.koin.android.scope.AndroidScopeComponent

class AddFirstZoneFragment : ConfigurableFragment(R.layout.fragment_add_first_zone), AndroidScopeComponent {

    /**
     * The fragment scope fulfils AndroidScopeComponent, giving Koin lookups from this fragment a
     * scope tied to it.
     */
    override val scope: Scope by fragmentScope()

    private val viewBinding: FragmentAddFirstZoneBinding by
        FragmentViewBindingDelegate(FragmentAddFirstZoneBinding::class.java, this)

    private val viewModel: AddFirstZoneViewModel by viewModel()

    private val navigator: ZoneStepBackNavigator by inject()

    private val eventHelper: UpsellHelper by injectWithActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.zones_label)
        viewBinding.button.setOnClickListener { viewModel.onAddButtonClick() }
        viewModel.zoneStore.observe(viewLifecycleOwner, this::handleEvent)
        viewModel.viewState.observe(viewLifecycleOwner, this::handleViewState)
    }

    /**
     * Events matching neither branch are ignored.
     */
    private fun handleEvent(event: UpsellEvent) {
        when (event) {
            // NoUpsellEvent.INSTANCE is matched by equality, and the navigation uses a global
            // action id.
            NoUpsellEvent.INSTANCE -> navigator.navController.navigate(
                ActionOnlyNavDirections(R.id.action_global_zone_description_fragment)
            )
            is MoveToUpsellScreenEvent -> eventHelper.openInfoScreen(
                requireActivity(),
                event.infoScreenId,
            )
        }
    }

    /**
     * Values other than CloseEffect.INSTANCE match no branch and are ignored.
     */
    private fun handleViewState(effect: DismissEffect) {
        when (effect) {
            // Only touches the view model; no further action is taken.
            CloseEffect.INSTANCE -> viewModel
        }
    }
}
