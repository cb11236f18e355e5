/*
 * Exposes the system PowerManager as a singleton, fetched once through the Application's
 * getSystemService.
 */
package pl.fenlalia.gjd.di

import android.app.Application
import android.content.Context
import android.os.PowerManager
import org.koin.core.module.Module

val PowerManagerDefinition : Module.() -> Unit = {
    single {
        val application = get<Application>()
        application.getSystemService(Context.POWER_SERVICE) as PowerManager
    }
}
