package pl.fenlalia.gjd.utils

import androidx.fragment.app.Fragment
import app.core.StringCallback
import android.app.Activity
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder

/**
 * The fragment's remote view config, named after its class: made on first use, with remote titles
 * going to the hosting activity, and applied to the fragment's view once it starts.
 */
fun Fragment.remoteViewConfigForFragment(): Lazy<RemoteViewConfigHandler> {
    val handler = lazy { RemoteViewConfigHandler(get(), javaClass.simpleName, StringCallback { activity?.title = it }) }
    // A fragment may have no view (its layout id 0): then the config has no view to apply to.
    lifecycle.addObserver(RemoteViewConfigObserver(handler, { view }, lifecycle))
    return handler
}

/**
 * As [remoteViewConfigForFragment], merging the configs of the classes that [parameters] gives
 * (its first value, a list of classes) when first used.
 */
fun Fragment.remoteViewConfigForFragmentWithParams(parameters: () -> ParametersHolder): Lazy<RemoteViewConfigHandler> {
    val handler = lazy {
        RemoteViewConfigHandler(get(), javaClass.simpleName, StringCallback { activity?.title = it }, parameters().get<List<Class<Activity>>>(0))
    }
    lifecycle.addObserver(RemoteViewConfigObserver(handler, { requireView() }, lifecycle))
    return handler
}
