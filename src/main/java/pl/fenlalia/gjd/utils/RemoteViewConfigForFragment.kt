package pl.fenlalia.gjd.utils

import androidx.fragment.app.Fragment
import app.core.StringCallback
import org.koin.android.ext.android.get

/**
 * The fragment's remote view config, named after its class: made on first use, with remote titles
 * going to the hosting activity, and applied to the fragment's view once it starts.
 */
fun Fragment.remoteViewConfigForFragment(): Lazy<RemoteViewConfigHandler> {
    val handler = lazy { RemoteViewConfigHandler(get(), javaClass.simpleName, StringCallback { activity?.title = it }) }
    lifecycle.addObserver(RemoteViewConfigObserver(handler, { requireView() }, lifecycle))
    return handler
}
