/*
 * Returns a new DeviceInfo on every call, built without anything from the scope.
 */
package pl.fenlalia.gjd.di

import org.koin.core.parameter.ParametersHolder
import app.model2.DeviceInfo
import org.koin.core.scope.Scope

internal object DeviceInfoDefinition : Function2<Scope, ParametersHolder, DeviceInfo> {
	override fun invoke(p1: Scope, p2: ParametersHolder): DeviceInfo =
		DeviceInfo()
}
