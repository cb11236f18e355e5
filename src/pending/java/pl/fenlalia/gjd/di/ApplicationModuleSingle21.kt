package pl.fenlalia.gjd.di

import j6.a_2
import app.model2.DeviceInfo
import org.koin.core.scope.Scope

/**
 * Builds a new DeviceInfo each time this runs, with no dependencies.
 */
internal object ApplicationModuleSingle21 : Function2<Scope, a_2, DeviceInfo> {
	override fun invoke(p1: Scope, p2: a_2): DeviceInfo =
		DeviceInfo()
}
