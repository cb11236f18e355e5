package pl.fenlalia.gjd.healthCard.bloodSaturation.di

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.zendara.SpO2Thresholds
import navigation3.NavControllerHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pl.fenlalia.gjd.healthCard.bloodSaturation.repository.BloodSaturationRepository
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.BloodSaturationMeasurementViewModel
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationHistoryViewModel
import app.saturation2.SaturationViewModel

val bloodSaturationModule = module {
    // The fragment is passed as a definition parameter to resolve its NavController
    factory { params ->
        NavControllerHolder(params.get<Fragment>().findNavController())
    }

    // viewModel definitions are kept by the owner's ViewModelStore, so they survive configuration
    // changes.
    viewModel {
        BloodSaturationMeasurementViewModel(
            repository = get(),
            sseClient = get(),
            localizableProvider = get(),
            networkErrorHandler = get(),
        )
    }

    viewModel {
        SaturationViewModel(
            repository = get(),
            thresholds = get(),
            localizableProvider = get(),
            sseClient = get(),
            networkErrorHandler = get(),
        )
    }

    viewModel {
        SaturationHistoryViewModel(
            repository = get(),
            thresholds = get(),
            dateFormatter = get(),
            networkErrorHandler = get(),
        )
    }

    // A single repository instance is shared by all three view models, unlike the view models
    // themselves, which are created per owner.
    single {
        BloodSaturationRepository(
            trackerApi = get(),
            healthApi = get(),
        )
    }

    // SaturationViewModel and SaturationHistoryViewModel both receive this one SpO2Thresholds
    // instance.
    single {
        SpO2Thresholds()
    }
}
