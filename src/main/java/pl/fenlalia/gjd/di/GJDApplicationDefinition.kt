package pl.fenlalia.gjd.di

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.GJDApplication

/**
 * Throws ClassCastException if the registered Application is not a GJDApplication.
 */
internal object GJDApplicationDefinition : Function2<Scope, ParametersHolder, GJDApplication> {
	// The application instance is registered in the scope as Application.
	override fun invoke(p1: Scope, p2: ParametersHolder): GJDApplication =
		p1.get<Application>() as GJDApplication
}
