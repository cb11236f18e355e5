/*
 * Koin definition for the temperature history view model. It resolves the shared repository and
 * thresholds, a ZendaRaDateFormatter and a NetworkErrorHandler from the scope. The formatter and
 * the handler are not defined in bodyTemperatureModule, so some other loaded module must provide
 * them, or scope.get throws. Registered as a factory, it builds a new view model on each request;
 * parameters are ignored.
 */
package pl.fenlalia.gjd.healthCard.temperature.di

import app.zendara.TemperatureThresholds
import app.notifications3.NetworkErrorHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.healthCard.temperature.repository.BodyTemperatureRepository
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureHistoryViewModel
import pl.fenlalia.gjd.healthCard.utils.ZendaRaDateFormatter

internal class TemperatureHistoryViewModelFactory : (Scope, ParametersHolder) -> TemperatureHistoryViewModel {

  override fun invoke(scope: Scope, parameters: ParametersHolder): TemperatureHistoryViewModel {
    val repository = scope.get<BodyTemperatureRepository>()
    val temperatureThresholds = scope.get<TemperatureThresholds>()
    val zendaRaDateFormatter = scope.get<ZendaRaDateFormatter>()
    val errorHandler = scope.get<NetworkErrorHandler>()
    return TemperatureHistoryViewModel(
      repository, temperatureThresholds, zendaRaDateFormatter, errorHandler
    )
  }
}
