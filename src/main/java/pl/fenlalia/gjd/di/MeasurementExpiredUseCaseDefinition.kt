/*
 * Creates a MeasurementExpiredUseCase with two constructor arguments, each looked up in the scope
 * by its parameter type; injection parameters go unused.
 */
package pl.fenlalia.gjd.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.network.sseHandler.MeasurementExpiredUseCase

internal object MeasurementExpiredUseCaseDefinition : Function2<Scope, ParametersHolder, MeasurementExpiredUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): MeasurementExpiredUseCase =
		MeasurementExpiredUseCase(p1.get(), p1.get())
}
