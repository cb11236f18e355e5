/*
 * Builds a FirebaseUserDataHolder for Koin from the scope's Application and Gson, resolved in that
 * order; a missing binding makes scope.get throw before construction happens.
 */
package pl.fenlalia.gjd.di

import android.app.Application
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.analytics.FirebaseUserDataHolder

private object FirebaseUserDataHolderDefinition : Function2<Scope, ParametersHolder, FirebaseUserDataHolder> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FirebaseUserDataHolder {
        return FirebaseUserDataHolder(
            scope.get<Application>(),
            scope.get<Gson>()
        )
    }
}
