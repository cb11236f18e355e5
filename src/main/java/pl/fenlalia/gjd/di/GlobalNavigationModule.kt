/*
 * Binds GlobalNavigator in Koin, creating a new one per request.
 */
package pl.fenlalia.gjd.di

import androidx.appcompat.app.AppCompatActivity
import globalnavigation.GlobalNavigator
import org.koin.dsl.module

internal val globalNavigatorModule = module {
    // The caller must pass an AppCompatActivity through parametersOf, or resolution fails.
    factory { parametersHolder ->
        GlobalNavigator(parametersHolder.get<AppCompatActivity>())
    }
}
