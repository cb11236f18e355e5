package pl.fenlalia.gjd.di

import dialogs.CalibrationInfoObservable
import j6.a_2
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.GJDApplication

/**
 * Resolves to the GJDApplication instance, shared with the AppHandler and SseLocalStorage
 * bindings.
 */
internal object ApplicationModuleSingle26 :
	Function2<Scope, a_2, CalibrationInfoObservable> {
	override fun invoke(p1: Scope, p2: a_2): CalibrationInfoObservable =
		p1.get<GJDApplication>()
}
