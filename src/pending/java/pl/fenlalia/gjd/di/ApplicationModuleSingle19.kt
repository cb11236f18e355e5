package pl.fenlalia.gjd.di

import app.core.EventSubjectHolder
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Builds a new EventSubjectHolder each time this runs, with no dependencies.
 */
internal object ApplicationModuleSingle19 :
	Function2<Scope, a_2, EventSubjectHolder> {
	override fun invoke(p1: Scope, p2: a_2): EventSubjectHolder =
		EventSubjectHolder()
}
