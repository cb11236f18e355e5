package pl.fenlalia.gjd.di

import j6.a_2
import app.notification.NotificationChannelsFactory
import org.koin.core.scope.Scope

/**
 * The single constructor argument is resolved from the scope by its parameter type.
 */
internal object ApplicationModuleSingle10 : Function2<Scope, a_2, NotificationChannelsFactory> {
	override fun invoke(p1: Scope, p2: a_2): NotificationChannelsFactory =
		NotificationChannelsFactory(p1.get())
}
