package pl.fenlalia.gjd.localizationSettings.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pl.fenlalia.gjd.localizationSettings.viewmodel.TrackerLocalizationSettingsViewModel

/** The tracker localization settings screen's view model (TrackerLocalizationSettingsFragment). */
val localizationSettingsModule = module {
    viewModel { TrackerLocalizationSettingsViewModel(get(), get(), get(), get(), get()) }
}
