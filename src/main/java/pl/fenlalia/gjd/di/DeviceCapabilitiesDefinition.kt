/*
 * Creates DeviceCapabilities with no arguments; neither the scope nor the injection parameters are
 * consulted.
 */
package pl.fenlalia.gjd.di

import device.DeviceCapabilities
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceCapabilitiesDefinition : Function2<Scope, ParametersHolder, DeviceCapabilities> {
	override fun invoke(p1: Scope, p2: ParametersHolder): DeviceCapabilities = DeviceCapabilities()
}
