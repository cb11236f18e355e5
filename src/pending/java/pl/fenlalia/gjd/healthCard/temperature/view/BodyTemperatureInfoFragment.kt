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
import koinext.userScopeHolder
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.MeasurementInfoScreen
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig
import pl.fenlalia.gjd.utils.composeView
import app.temperature2.BodyTemperatureInfoFragmentArgs

class BodyTemperatureInfoFragment : ConfigurableFragment() {

    private val remoteConfigProvider: ZendaRaRemoteConfig by inject()

    // The user scope is resolved when the fragment is created, the settings themselves lazily.
    private val viewModel: AppPreferences by userScopeHolder().scope.let { userScope ->
        lazy { userScope.get<AppPreferences>() }
    }

    private val navArgs: BodyTemperatureInfoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        MeasurementInfoScreen(
            fromRegistration = navArgs.infoScreenConfig == InfoScreenConfig.DEFAULT,
            canBeHiddenDefault = navArgs.infoScreenConfig != InfoScreenConfig.FROM_CYCLIC_MEASUREMENTS,
            texts = temperatureInfoScreenConfig().texts,
            onBackClick = { findNavController().navigateUp() },
            onHideChange = { viewModel.showTemperatureInfoScreen = !it }
        )
    }

    // Remote config of the info screen, with texts from resources when it is missing.
    private fun temperatureInfoScreenConfig(): InfoTemperatureScreenConfig {
        val provider = remoteConfigProvider
        // requireContext throws if the fragment is detached; this is only called from the composed
        // view.
        val context = requireContext()
        val json = provider.remoteConfig.getString("BodyTemperatureInfoFragment_remoteConfig_view")
        return provider.gson.fromJson(json, InfoTemperatureScreenConfig::class.java)
            ?: InfoTemperatureScreenConfig(
                InfoTemperatureScreenConfigTexts(
                    context.getString(2132019648),
                    context.getString(2132019643),
                    context.getString(2132019644),
                    context.getString(2132019651),
                    context.getString(2132019649),
                    context.getString(2132019650),
                    context.getString(2132019646),
                    context.getString(2132019647)
                )
            )
    }

}
