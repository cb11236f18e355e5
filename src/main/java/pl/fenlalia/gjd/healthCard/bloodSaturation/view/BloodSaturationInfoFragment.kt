/*
 * Shows the blood saturation info screen in Compose and stores whether it should be shown again.
 * The texts come from a remote config object when one exists, and otherwise from bundled string
 * resources. The navigation argument sets the checkbox's starting state and whether the user can
 * change it.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.saturation2.BloodSaturationInfoFragmentArgs
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.di.injectFromUserScope
import app.health2.InfoSaturationScreenConfig
import app.health2.InfoSaturationScreenConfigTexts
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig
import pl.fenlalia.gjd.utils.setComposeContent
import app.core.AppPreferences
import app.zendara.ZendaRaSettingsProvider

class BloodSaturationInfoFragment : ConfigurableFragment() {

    /**
     * Supplies the InfoScreenConfig that decides the checkbox state and whether it is enabled,
     * below.
     */
    private val navArgs: BloodSaturationInfoFragmentArgs by navArgs()
    private val configHelper: ZendaRaSettingsProvider by inject()

    // The user scope is taken when the fragment is created; the preferences are resolved on first use.
    private val preferences: AppPreferences by injectFromUserScope()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return setComposeContent {
            // requireContext throws if the fragment is not attached when this content is built.
            val context = requireContext()
            // Falls back to the bundled texts when the remote config has no value.
            val config = remoteViewConfigHandler.getRemoteObjectOrNull(
                InfoSaturationScreenConfig::class.java,
                "BloodSaturationInfoFragment_remoteConfig_view"
            ) as InfoSaturationScreenConfig? ?: InfoSaturationScreenConfig(
                InfoSaturationScreenConfigTexts(
                    context.getString(R.string.saturation_info_title),
                    context.getString(R.string.saturation_info_1),
                    context.getString(R.string.saturation_info_2),
                    context.getString(R.string.saturation_info_warning_title),
                    context.getString(R.string.saturation_info_warning_1),
                    context.getString(R.string.saturation_info_warning_2),
                    context.getString(R.string.saturation_info_check_box),
                    context.getString(R.string.saturation_info_close_button)
                )
            )
            // For example, DEFAULT starts checked and editable, FROM_CYCLIC_MEASUREMENTS starts
            // unchecked and locked, and any other value starts unchecked and editable. Continue
            // only pops the back stack. Ticking the box stores showSaturationInfoScreen = false,
            // so a ticked box means the screen is not shown again. Unticking it stores true.
            MeasurementInfoScreen(
                isChecked = navArgs.infoScreenConfig == InfoScreenConfig.DEFAULT,
                isEnabled = navArgs.infoScreenConfig != InfoScreenConfig.FROM_CYCLIC_MEASUREMENTS,
                textConfig = config.texts,
                onContinueClick = { findNavController().navigateUp() },
                onCheckedChange = { isChecked -> preferences.showSaturationInfoScreen = isChecked != true }
            )
        }
    }
}
