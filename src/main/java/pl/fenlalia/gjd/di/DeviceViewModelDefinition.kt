/*
 * Koin definition producing a fresh DeviceViewModel on every invocation; the scope and parameters
 * it receives are not consulted.
 */
package pl.fenlalia.gjd.di

import app.analytics.DeviceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceViewModelDefinition : Function2<Scope, ParametersHolder, DeviceViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DeviceViewModel {
        return DeviceViewModel()
    }
}
