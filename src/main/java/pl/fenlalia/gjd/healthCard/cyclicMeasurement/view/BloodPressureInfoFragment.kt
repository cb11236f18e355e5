/*
 * Shows a Compose info screen about blood pressure measurement. Its texts are read as JSON from
 * Firebase Remote Config and parsed with Gson, with built-in string resources used when parsing
 * gives nothing. The navigation argument decides whether the checkbox part of the screen is
 * enabled, and continuing leaves the screen by navigating up.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.health2.InfoBloodPressureScreenConfig
import app.health2.InfoBloodPressureScreenConfigTexts
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.MeasurementInfoScreen
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig
import pl.fenlalia.gjd.utils.setComposeContent
import common.RemoteConfigProvider

class BloodPressureInfoFragment : ConfigurableFragment() {
    private val args: BloodPressureInfoFragmentArgs by navArgs()

    /**
     * Despite the name, this is the remote config provider, which supplies both the remote config
     * instance and the Gson parser.
     */
    private val viewModel: RemoteConfigProvider by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = setComposeContent {
        // Every origin except the cyclic measurements flow enables the checkbox, for example
        // opening the screen from anywhere other than FROM_CYCLIC_MEASUREMENTS.
        val showCheckBoxInfo = args.infoScreenConfig != InfoScreenConfig.FROM_CYCLIC_MEASUREMENTS
        val context = requireContext()
        // Screen texts come from remote config; built-in strings are used when none is set
        val json = viewModel.firebaseRemoteConfig.getString("BloodPressureInfoFragment_remoteConfig_view")
        // Only a null parse result triggers the fallback. The resource strings must stay in the
        // order of the texts constructor's parameters, because they are passed by position.
        val screenConfig = viewModel.gson.fromJson(json, InfoBloodPressureScreenConfig::class.java)
            ?: InfoBloodPressureScreenConfig(
                InfoBloodPressureScreenConfigTexts(
                    context.getString(R.string.blood_pressure_info_title),
                    context.getString(R.string.blood_pressure_info_1),
                    context.getString(R.string.blood_pressure_info_2),
                    context.getString(R.string.blood_pressure_info_warning_title),
                    context.getString(R.string.blood_pressure_info_warning_1),
                    context.getString(R.string.blood_pressure_info_warning_2),
                    context.getString(R.string.blood_pressure_info_check_box),
                    context.getString(R.string.close)
                )
            )
        // The screen has no result to return, so continuing just pops back to the previous
        // destination.
        MeasurementInfoScreen(
            isEnabled = showCheckBoxInfo,
            textConfig = screenConfig.texts,
            onContinueClick = {
                findNavController().navigateUp()
            }
        )
    }
}
