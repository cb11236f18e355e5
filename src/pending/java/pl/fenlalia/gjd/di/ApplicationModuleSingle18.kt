package pl.fenlalia.gjd.di

import app.core.PhoneDialer
import j6.a_2
import org.koin.core.scope.Scope

/**
 * PhoneDialer is an object, so every resolution yields that same instance.
 */
internal object ApplicationModuleSingle18 :
	Function2<Scope, a_2, PhoneDialer> {
	override fun invoke(p1: Scope, p2: a_2): PhoneDialer =
		PhoneDialer
}
