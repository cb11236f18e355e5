/*
 * Koin definition for TemperatureMainViewModel. It resolves the shared repository, an SseClient, a
 * LocalizableProvider and a NetworkErrorHandler from the scope, and passes them in constructor
 * order. The last three must come from another loaded module, otherwise scope.get throws. Because
 * it is a factory, each request gets a new view model.
 */
package pl.fenlalia.gjd.healthCard.temperature.di

import app.notifications3.NetworkErrorHandler
import localizable.LocalizableProvider
import pl.fenlalia.gjd.network.sse.SseClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.healthCard.temperature.repository.BodyTemperatureRepository
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureMainViewModel

internal class TemperatureMainViewModelFactory : (Scope, ParametersHolder) -> TemperatureMainViewModel {

  override fun invoke(scope: Scope, parameters: ParametersHolder): TemperatureMainViewModel {
    val repository = scope.get<BodyTemperatureRepository>()
    val sseClient = scope.get<SseClient>()
    val localizableProvider = scope.get<LocalizableProvider>()
    val errorHandler = scope.get<NetworkErrorHandler>()
    return TemperatureMainViewModel(repository, sseClient, localizableProvider, errorHandler)
  }
}
