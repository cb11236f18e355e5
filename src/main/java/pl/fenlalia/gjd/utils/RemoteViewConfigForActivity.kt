package pl.fenlalia.gjd.utils

import androidx.activity.ComponentActivity
import app.core.ActivityTitleSetter
import app.core.ConfigNameProvider
import org.koin.android.ext.android.get

/**
 * The activity's remote view config, named after its class: made on first use, with remote titles
 * going to the activity, and applied to its content once it starts.
 */
fun ComponentActivity.remoteViewConfigForActivity(): Lazy<RemoteViewConfigHandler> {
    val handler = lazy { RemoteViewConfigHandler(get(), javaClass.simpleName, ActivityTitleSetter(this)) }
    lifecycle.addObserver(RemoteViewConfigObserver(handler, { findViewById<android.view.View>(android.R.id.content)!! }, lifecycle))
    return handler
}

/** As [remoteViewConfigForActivity], with the config read under the name that [configName] gives. */
fun ComponentActivity.remoteViewConfigForActivityWithParams(configName: () -> String): Lazy<RemoteViewConfigHandler> {
    val handler = lazy {
        RemoteViewConfigHandler(get(), javaClass.simpleName, ActivityTitleSetter(this), remoteConfigNameProvider = ConfigNameProvider { configName() })
    }
    lifecycle.addObserver(RemoteViewConfigObserver(handler, { findViewById<android.view.View>(android.R.id.content)!! }, lifecycle))
    return handler
}
