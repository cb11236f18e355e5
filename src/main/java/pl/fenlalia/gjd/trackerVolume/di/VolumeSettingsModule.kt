/*
 * Registers Koin bindings for the volume settings screen: a view model built from four injected
 * dependencies, plus one shared repository.
 */
package pl.fenlalia.gjd.trackerVolume.di

import repository.VolumeSettingsRepository
import device.DeviceDescriptionProvider
import localizable.LocalizableProvider
import app.notifications3.NetworkErrorHandler
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pl.fenlalia.gjd.trackerVolume.viewmodel.VolumeSettingsViewModel

val volumeSettingsModule = module {

    viewModel {
        VolumeSettingsViewModel(
            get<LocalizableProvider>(),
            get<DeviceDescriptionProvider>(),
            get<VolumeSettingsRepository>(),
            get<NetworkErrorHandler>(),
        )
    }

    // Declared as single, so one repository instance is reused by every view model this module
    // creates.
    single {
        VolumeSettingsRepository()
    }
}
