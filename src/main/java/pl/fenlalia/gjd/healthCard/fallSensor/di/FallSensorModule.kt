/*
 * Koin module wiring the fall-sensor settings: a per-request navigation holder, one shared
 * sensitivity repository and the settings view model.
 */
package pl.fenlalia.gjd.healthCard.fallSensor.di

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation10.NavControllerHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pl.fenlalia.gjd.healthCard.fallSensor.repository.FallDownSensitivityRepository
import pl.fenlalia.gjd.healthCard.fallSensor.viewmodel.SettingsFallSensorViewModel

val fallSensorModule = module {

    // Callers must pass a Fragment as a parameter; its NavController is wrapped in a new holder on
    // each request.
    factory { params ->
        NavControllerHolder(params.get<Fragment>().findNavController())
    }

    single {
        FallDownSensitivityRepository(get())
    }

    viewModel {
        SettingsFallSensorViewModel(get(), get(), get())
    }
}
