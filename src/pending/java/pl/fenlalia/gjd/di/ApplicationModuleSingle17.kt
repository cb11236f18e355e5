package pl.fenlalia.gjd.di

import app.core.Constants
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Builds a new Constants each time this runs, using no scope dependencies.
 */
internal object ApplicationModuleSingle17 : Function2<Scope, a_2, Constants> {
	override fun invoke(p1: Scope, p2: a_2): Constants =
		Constants()
}
