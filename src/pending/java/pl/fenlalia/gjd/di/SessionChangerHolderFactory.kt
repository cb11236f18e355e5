/*
 * Supplies Koin with a function that wraps a SessionChanger from the scope in a
 * SessionChangerHolder.
 */
package pl.fenlalia.gjd.di

import kotlin.jvm.internal.Lambda
import app.notifications3.SessionChangerHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.SessionChanger

// Koin factory definition that builds a SessionChangerHolder from the scope.
class SessionChangerHolderFactory : Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call builds a new holder; request parameters in it are ignored.
     */
    public override fun invoke(`$this$factory`: Scope, it: ParametersHolder): Any {
        return SessionChangerHolder(
            `$this$factory`.get<SessionChanger>()
        )
    }
}
