/*
 * Koin module for the body temperature screens. The repository and the thresholds are single, so
 * one instance is shared by every view model. The navigator holder and the view models are factory
 * definitions, created anew on each request. Each definition is a function object from this
 * package.
 */
package pl.fenlalia.gjd.healthCard.temperature.di

import app.zendara.TemperatureThresholds
import app.navigation4.NavigatorHolder
import app.temperature2.TemperatureMeasurementViewModel
import org.koin.dsl.module
import pl.fenlalia.gjd.healthCard.temperature.repository.BodyTemperatureRepository
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureHistoryViewModel
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureMainViewModel

val bodyTemperatureModule = module {

  // navigator
  factory<NavigatorHolder>(definition = NavigatorHolderFactory)

  single<BodyTemperatureRepository>(definition = BodyTemperatureRepositoryFactory())

  factory<TemperatureMainViewModel>(definition = TemperatureMainViewModelFactory())

  factory<TemperatureMeasurementViewModel>(definition = TemperatureMeasurementViewModelFactory())

  factory<TemperatureHistoryViewModel>(definition = TemperatureHistoryViewModelFactory())

  single<TemperatureThresholds>(definition = TemperatureThresholdsFactory())
}
