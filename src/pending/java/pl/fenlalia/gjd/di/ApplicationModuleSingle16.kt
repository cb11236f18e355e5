package pl.fenlalia.gjd.di

import j6.a_2
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.utils.TelephonyInfoProvider

/**
 * The single constructor argument is resolved from the scope by its parameter type.
 */
internal object ApplicationModuleSingle16 :
	Function2<Scope, a_2, TelephonyInfoProvider> {
	override fun invoke(p1: Scope, p2: a_2): TelephonyInfoProvider =
		TelephonyInfoProvider(p1.get())
}
