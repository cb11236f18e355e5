/*
 * Returns TemperatureThresholds from its no-argument constructor, ignoring scope and parameters.
 * Because the module registers it as single, one instance is shared.
 */
package pl.fenlalia.gjd.healthCard.temperature.di

import app.zendara.TemperatureThresholds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemperatureThresholdsFactory : (Scope, ParametersHolder) -> TemperatureThresholds {

  override fun invoke(scope: Scope, parameters: ParametersHolder): TemperatureThresholds {
    return TemperatureThresholds()
  }
}
