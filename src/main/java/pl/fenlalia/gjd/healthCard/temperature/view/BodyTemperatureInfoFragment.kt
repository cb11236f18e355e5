/*
 * Shows the body temperature info screen as Compose content and lets the user choose whether it
 * appears again. The navigation argument decides the initial checkbox state and whether the
 * checkbox can be changed. Toggling the checkbox writes the inverse value to the user preferences,
 * and continuing pops the back stack. Texts come from a remote config object keyed by a fixed
 * name, with string resources used when that object is absent.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.zendara.ZendaRaRemoteConfig
import app.core.AppPreferences
import app.health2.InfoTemperatureScreenConfig
import app.health2.InfoTemperatureScreenConfigTexts
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.di.injectFromUserScope
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.MeasurementInfoScreen
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig
import pl.fenlalia.gjd.utils.setComposeContent
import app.temperature2.BodyTemperatureInfoFragmentArgs

class BodyTemperatureInfoFragment : ConfigurableFragment() {

    private val remoteConfigProvider: ZendaRaRemoteConfig by inject()

    // The user scope is resolved when the fragment is created, the settings themselves lazily.
    private val viewModel: AppPreferences by injectFromUserScope()

    private val navArgs: BodyTemperatureInfoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setComposeContent {
        // Checked only when opened with DEFAULT, and locked only when opened from cyclic
        // measurements. Checking the box stores false for showTemperatureInfoScreen, and
        // unchecking it stores true.
        MeasurementInfoScreen(
            isChecked = navArgs.infoScreenConfig == InfoScreenConfig.DEFAULT,
            isEnabled = navArgs.infoScreenConfig != InfoScreenConfig.FROM_CYCLIC_MEASUREMENTS,
            textConfig = temperatureInfoScreenConfig().texts,
            onContinueClick = { findNavController().navigateUp() },
            onCheckedChange = { viewModel.showTemperatureInfoScreen = !it }
        )
    }

    // Remote config of the info screen, with texts from resources when it is missing.
    private fun temperatureInfoScreenConfig(): InfoTemperatureScreenConfig {
        // requireContext throws if the fragment is not attached. It is safe here because this runs
        // while the content is being composed.
        val context = requireContext()
        // A missing remote object, or a value that is not InfoTemperatureScreenConfig, gives null.
        // The fallback passes resources in this order: title, two info paragraphs, warning title,
        // two warnings, checkbox label, close button.
        return remoteViewConfigHandler.getRemoteObjectOrNull(InfoTemperatureScreenConfig::class.java,
            "BodyTemperatureInfoFragment_remoteConfig_view") as InfoTemperatureScreenConfig?
            ?: InfoTemperatureScreenConfig(
                InfoTemperatureScreenConfigTexts(
                    context.getString(R.string.temperature_info_title),
                    context.getString(R.string.temperature_info_1),
                    context.getString(R.string.temperature_info_2),
                    context.getString(R.string.temperature_info_warning_title),
                    context.getString(R.string.temperature_info_warning_1),
                    context.getString(R.string.temperature_info_warning_2),
                    context.getString(R.string.temperature_info_check_box),
                    context.getString(R.string.temperature_info_close_button)
                )
            )
    }

}
