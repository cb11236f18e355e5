package pl.fenlalia.gjd.di

import android.app.Application
import com.google.gson.Gson
import j6.a_2
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.analytics.FirebaseUserDataHolder

/**
 * Koin factory for FirebaseUserDataHolder; needs Application and Gson registered in scope.
 */
private object FirebaseUserDataHolderDefinition : Function2<Scope, a_2, FirebaseUserDataHolder> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): FirebaseUserDataHolder {
        // Koin throws at resolution time if either dependency has no definition.
        return FirebaseUserDataHolder(
            scope.get<Application>(),
            scope.get<Gson>()
        )
    }
}
