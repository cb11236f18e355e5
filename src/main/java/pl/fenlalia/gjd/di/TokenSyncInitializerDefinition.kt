/*
 * Builds a new TokenSyncInitializer from a caller-given Context and the FirebaseTokensProvider.
 */
package pl.fenlalia.gjd.di

import app.core.TokenSyncInitializer
import android.content.Context
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import pl.fenlalia.gjd.domain.FirebaseTokensProvider

val TokenSyncInitializerDefinition: Module.() -> Unit = {
    factory {
        val (context: Context) = it
        // The constructor sets the first argument's type, which is resolved with the same Context
        // forwarded.
        TokenSyncInitializer(get { parametersOf(context) }, get<FirebaseTokensProvider>())
    }
}
