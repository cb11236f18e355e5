/*
 * Shows the fall sensor's privacy text with a checkbox and a button that leaves the screen. The
 * checkbox stores the opposite of its checked state in showFallDownSensitivityInfo in the
 * user-scoped preferences. The checkbox is hidden when the fromOptionsMenu navigation argument is
 * true.
 */
package pl.fenlalia.gjd.healthCard.fallSensor.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.AppPreferences
import app.dialogs.HtmlUtils
import app.ui.extensions.hide
import app.dorlatro.FallDownSensitivityInfoFragmentArgs
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentFallDownSensitivityInfoBinding
import pl.fenlalia.gjd.di.injectFromUserScope
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate

/**
 * Fragment containing information about fall down sensitivity.
 */
class FallDownSensitivityInfoFragment : ConfigurableFragment(R.layout.fragment_fall_down_sensitivity_info) {

    private val viewBinding by FragmentViewBindingDelegate(FragmentFallDownSensitivityInfoBinding::class.java, this)
    private val navArgs: FallDownSensitivityInfoFragmentArgs by navArgs()
    private val viewModel by injectFromUserScope<AppPreferences>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When opened from the options menu, the checkbox is hidden, so the user cannot change the
        // preference from this screen.
        if (navArgs.fromOptionsMenu) {
            viewBinding.fallDownCheckBox.hide()
        }
        // Ticked, the screen no longer opens by itself with the settings.
        viewBinding.fallDownCheckBox.setOnCheckedChangeListener { _, isChecked -> viewModel.showFallDownSensitivityInfo = !isChecked }
        // The string resource is parsed as HTML, so its markup is rendered rather than shown as
        // text.
        viewBinding.infoTextView.text = HtmlUtils.fromHtml(getString(R.string.fall_sensor_privacy_policy))
        viewBinding.infoButton.setOnClickListener {
            // Leaves this screen by popping it off the fall-down sensitivity navigation back
            // stack.
            findNavController().popBackStack()
        }
    }
}
