/*
 * Koin definition that resolves TrackerApi and HealthMeasurementApi from the scope and passes them
 * to a new BodyTemperatureRepository, ignoring any parameters. bodyTemperatureModule registers it
 * as single, so it runs once per Koin container.
 */
package pl.fenlalia.gjd.healthCard.temperature.di

import app.tracker.api.HealthMeasurementApi
import app.tracker.api.TrackerApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.healthCard.temperature.repository.BodyTemperatureRepository

internal class BodyTemperatureRepositoryFactory : (Scope, ParametersHolder) -> BodyTemperatureRepository {

  override fun invoke(scope: Scope, parameters: ParametersHolder): BodyTemperatureRepository {
    val trackerApi = scope.get<TrackerApi>()
    val healthMeasurementApi = scope.get<HealthMeasurementApi>()
    return BodyTemperatureRepository(trackerApi, healthMeasurementApi)
  }
}
