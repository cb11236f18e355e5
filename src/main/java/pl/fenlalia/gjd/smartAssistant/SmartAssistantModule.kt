/*
 * Registers three Koin factories, so every request builds a new instance.
 */
package pl.fenlalia.gjd.smartAssistant

import androidx.appcompat.app.AppCompatActivity
import org.koin.dsl.module
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler

val smartAssistantModule = module {
    // Callers pass the activity; get() resolves a fresh ArcSettingsConsumer.
    factory { (appActivity: AppCompatActivity) ->
        SmartAssistantActivityHolder(appActivity, get())
    }

    factory {
        ArcSettingsConsumer(get())
    }

    factory { (configHandler: RemoteViewConfigHandler) ->
        SmartAssistantContentResolver(get(), configHandler)
    }
}
