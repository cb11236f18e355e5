/*
 * Shows the Holter-mode screen and sends its two button clicks to a view model shared at activity
 * scope, so other screens in the same activity see the same state. Navigation goes back through
 * that view model: the fragment watches its navigation events and moves up the back stack only
 * when it receives a Back action.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.os.Bundle
import android.view.View
import app.navigation6.NavControllerHolder
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentEnableHolterModeCyclicBloodMeasureBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel.CyclicBloodMeasureSettingsViewModel
import pl.fenlalia.gjd.navigation.NavigationAction
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setTitle

class EnableHolterModeCyclicBloodMeasureFragment : ConfigurableFragment(R.layout.fragment_enable_holter_mode_cyclic_blood_measure) {

    /**
     * Koin's sharedViewModel takes the instance from the host activity, so this screen and its
     * sibling screens in the same activity use one settings view model.
     */
    private val viewModel by sharedViewModel<CyclicBloodMeasureSettingsViewModel>()

    private val viewBinding: FragmentEnableHolterModeCyclicBloodMeasureBinding by FragmentViewBindingDelegate(
        FragmentEnableHolterModeCyclicBloodMeasureBinding::class.java,
        this,
    )
    private val navigator: NavControllerHolder by injectWithFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.title_holter)

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is not added twice when the view is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner, ::handleNavigation)

        viewBinding.primaryButton.setOnClickListener {
            viewModel.onSettingsConfirmed()
        }

        viewBinding.secondaryButton.setOnClickListener {
            viewModel.onHolterLearnClick()
        }

    }

    private fun handleNavigation(action: NavigationAction) {
        // Any action other than Back is ignored here.
        if (action == NavigationAction.Back) {
            navigator.navController.navigateUp()
        }
    }

}
