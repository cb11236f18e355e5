/*
 * Builds a new PermissionRequestContext per request from the container's Context and a
 * caller-supplied FragmentPermissionManager.
 */
package pl.fenlalia.gjd.di

import android.content.Context
import app.core.FragmentPermissionManager
import app.core.PermissionRequestContext
import org.koin.core.module.Module

val PermissionRequestContextDefinition: Module.() -> Unit = {
    factory {
        // The caller must pass the manager via parametersOf.
        val (fragmentPermissionManager: FragmentPermissionManager) = it
        PermissionRequestContext(get<Context>(), fragmentPermissionManager)
    }
}
