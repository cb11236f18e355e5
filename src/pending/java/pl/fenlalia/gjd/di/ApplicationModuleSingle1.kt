package pl.fenlalia.gjd.di

import device.DeviceCapabilities
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Builds a new DeviceCapabilities with no dependencies; neither argument is used.
 */
internal object ApplicationModuleSingle1 : Function2<Scope, a_2, DeviceCapabilities> {
	override fun invoke(p1: Scope, p2: a_2): DeviceCapabilities = DeviceCapabilities()
}
