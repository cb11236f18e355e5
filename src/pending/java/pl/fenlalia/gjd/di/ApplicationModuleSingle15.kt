package pl.fenlalia.gjd.di

import android.app.Application
import j6.a_2
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.GJDApplication

/**
 * Throws ClassCastException if the registered Application is not a GJDApplication.
 */
internal object ApplicationModuleSingle15 : Function2<Scope, a_2, GJDApplication> {
	// The application instance is registered in the scope as Application.
	override fun invoke(p1: Scope, p2: a_2): GJDApplication =
		p1.get<Application>() as GJDApplication
}
