package pl.fenlalia.gjd.di

import app.analytics.DeviceViewModel
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh DeviceViewModel; sharing depends on Koin registration.
 */
class DeviceViewModelDefinition : Function2<Scope, a_2, DeviceViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): DeviceViewModel {
        return DeviceViewModel()
    }
}
