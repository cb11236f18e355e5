/*
 * Koin definition for TemperatureMeasurementViewModel. It resolves the shared repository and
 * thresholds, then a LocalizableProvider, an SseClient and a NetworkErrorHandler, and passes them
 * in that constructor order. Reordering the arguments must follow the constructor's signature. The
 * client, provider and handler must be registered elsewhere, or scope.get throws. Parameters are
 * ignored.
 */
package pl.fenlalia.gjd.healthCard.temperature.di

import app.zendara.TemperatureThresholds
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.gjd.network.sse.SseClient
import app.temperature2.TemperatureMeasurementViewModel
import localizable.LocalizableProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.healthCard.temperature.repository.BodyTemperatureRepository

internal class TemperatureMeasurementViewModelFactory : (Scope, ParametersHolder) -> TemperatureMeasurementViewModel {

  override fun invoke(scope: Scope, parameters: ParametersHolder): TemperatureMeasurementViewModel {
    val repository = scope.get<BodyTemperatureRepository>()
    val thresholds = scope.get<TemperatureThresholds>()
    val localizableProvider = scope.get<LocalizableProvider>()
    val sseClient = scope.get<SseClient>()
    val errorHandler = scope.get<NetworkErrorHandler>()
    return TemperatureMeasurementViewModel(
      repository, thresholds, localizableProvider, sseClient, errorHandler
    )
  }
}
