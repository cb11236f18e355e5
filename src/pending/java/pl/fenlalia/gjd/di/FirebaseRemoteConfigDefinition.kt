package pl.fenlalia.gjd.di

import j6.a_2
import org.koin.core.scope.Scope

/**
 * The result is typed Any, so nothing about it is checked here.
 */
private object FirebaseRemoteConfigDefinition : Function2<Scope, a_2, Any> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): Any {
        // Each resolution returns whatever v3.e.c() yields, unchanged.
        return v3.e.c()
    }
}
