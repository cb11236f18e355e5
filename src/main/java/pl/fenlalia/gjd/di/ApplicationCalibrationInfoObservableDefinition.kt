/*
 * Hands out the GJDApplication instance as the CalibrationInfoObservable, so anything observing
 * through this type reaches the application object itself.
 */
package pl.fenlalia.gjd.di

import logging.CalibrationInfoObservable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.GJDApplication

internal object ApplicationCalibrationInfoObservableDefinition :
	Function2<Scope, ParametersHolder, CalibrationInfoObservable> {
	override fun invoke(p1: Scope, p2: ParametersHolder): CalibrationInfoObservable =
		p1.get<GJDApplication>()
}
