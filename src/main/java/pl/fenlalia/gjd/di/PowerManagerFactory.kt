/*
 * Gives Koin the system PowerManager, fetched through the Application bound in the scope.
 */
package pl.fenlalia.gjd.di

import android.app.Application
import android.content.Context
import android.os.PowerManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object PowerManagerFactory : Function2<Scope, ParametersHolder, PowerManager> {
    /**
     * getSystemService hands back an untyped service object, so the result is cast to
     * PowerManager; params is unused.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PowerManager = scope.get<Application>().getSystemService(Context.POWER_SERVICE) as PowerManager
}
