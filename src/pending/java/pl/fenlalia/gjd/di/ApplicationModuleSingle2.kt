package pl.fenlalia.gjd.di

import j6.a_2
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.network.sseHandler.MeasurementExpiredUseCase

/**
 * Both constructor arguments are resolved from the scope by their parameter types.
 */
internal object ApplicationModuleSingle2 : Function2<Scope, a_2, MeasurementExpiredUseCase> {
	override fun invoke(p1: Scope, p2: a_2): MeasurementExpiredUseCase =
		MeasurementExpiredUseCase(p1.get(), p1.get())
}
