/*
 * Koin definition, held as a single internal object, that exposes
 * FirebaseRemoteConfig.getInstance() typed only as Any.
 */
package pl.fenlalia.gjd.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FirebaseRemoteConfigDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * The Any return type hides FirebaseRemoteConfig, so any direct caller of invoke must cast the
     * result before using it.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        // Each resolution returns whatever FirebaseRemoteConfig.getInstance() yields, unchanged.
        return FirebaseRemoteConfig.getInstance()
    }
}
