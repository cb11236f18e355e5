/*
 * Looks up the Koin scope tied to the given component on each call, then resolves a
 * RemoteViewConfigHandler from it with the stored qualifier and parameter supplier; nothing is
 * cached here.
 */
package pl.fenlalia.gjd.utils

import org.koin.core.parameter.ParametersHolder
import android.content.ComponentCallbacks
import app.util.AppUtils

class RemoteViewConfigInject1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: k6.a_2?,
    private val parameters: Function0<ParametersHolder?>?,
) : Function0<RemoteViewConfigHandler> {
    override fun invoke(): RemoteViewConfigHandler {
        val koin = AppUtils.getKoinScope(callbacks)
        return koin.b(this.parameters, RemoteViewConfigHandler::class, this.qualifier)
    }
}
