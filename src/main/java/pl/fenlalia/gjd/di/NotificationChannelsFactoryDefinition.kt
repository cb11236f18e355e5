/*
 * Builds a NotificationChannelsFactory from one dependency resolved by its parameter type, which
 * must therefore have a definition in the scope.
 */
package pl.fenlalia.gjd.di

import org.koin.core.parameter.ParametersHolder
import app.notification.NotificationChannelsFactory
import org.koin.core.scope.Scope

internal object NotificationChannelsFactoryDefinition : Function2<Scope, ParametersHolder, NotificationChannelsFactory> {
	override fun invoke(p1: Scope, p2: ParametersHolder): NotificationChannelsFactory =
		NotificationChannelsFactory(p1.get())
}
