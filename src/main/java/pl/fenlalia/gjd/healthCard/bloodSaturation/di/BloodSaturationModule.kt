package pl.fenlalia.gjd.healthCard.bloodSaturation.di

import app.zendara.SpO2Thresholds
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pl.fenlalia.gjd.healthCard.bloodSaturation.repository.BloodSaturationRepository
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.BloodSaturationMeasurementViewModel
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationHistoryViewModel
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainViewModel

// Still out (src/pending): the NavControllerHolder factory; the screens use the NavigatorHolder
// factory of bodyTemperatureModule.
val bloodSaturationModule = module {
    viewModel {
        BloodSaturationMeasurementViewModel(
            repository = get(),
            sseClient = get(),
            localizableProvider = get(),
            defaultErrorHandler = get(),
        )
    }

    viewModel {
        SaturationMainViewModel(get(), get(), get(), get(), get())
    }

    viewModel {
        SaturationHistoryViewModel(get(), get(), get(), get())
    }

    // One repository for the saturation screens and the health card's HealthCardRepository.
    single {
        BloodSaturationRepository(get(), get())
    }

    single {
        SpO2Thresholds()
    }
}
