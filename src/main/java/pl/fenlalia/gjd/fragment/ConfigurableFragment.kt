/*
 * Gives subclasses a RemoteViewConfigHandler supplied by the remoteViewConfigForFragment delegate,
 * and passes the optional layout id on to Fragment.
 */
package pl.fenlalia.gjd.fragment

import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import pl.fenlalia.gjd.utils.remoteViewConfigForFragment

/**
 * Base Fragment which have its RemoteConfig handler
 */
@StabilityInferred(parameters = 0)
open class ConfigurableFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    /**
     * Open, so subclasses may supply a different handler.
     */
    protected open val remoteViewConfigHandler: RemoteViewConfigHandler by remoteViewConfigForFragment()
}
