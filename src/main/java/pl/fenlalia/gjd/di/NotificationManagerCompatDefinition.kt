/*
 * Wraps the platform notification service through NotificationManagerCompat.from, which needs a
 * Context, so the scope must provide one.
 */
package pl.fenlalia.gjd.di

import androidx.core.app.NotificationManagerCompat
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationManagerCompatDefinition :
	Function2<Scope, ParametersHolder, NotificationManagerCompat> {
	override fun invoke(p1: Scope, p2: ParametersHolder): NotificationManagerCompat =
		NotificationManagerCompat.from(p1.get())
}
