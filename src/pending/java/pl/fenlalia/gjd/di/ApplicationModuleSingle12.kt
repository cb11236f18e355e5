package pl.fenlalia.gjd.di

import androidx.core.app.NotificationManagerCompat
import j6.a_2
import org.koin.core.scope.Scope

/**
 * The from call needs a Context, which the scope must be able to supply.
 */
internal object ApplicationModuleSingle12 :
	Function2<Scope, a_2, NotificationManagerCompat> {
	override fun invoke(p1: Scope, p2: a_2): NotificationManagerCompat =
		NotificationManagerCompat.from(p1.get())
}
