/*
 * Returns a LocalizationController looked up anew on each call in the component's Koin scope. The
 * optional qualifier and parameters are forwarded to b.
 */
package pl.fenlalia.gjd.activity

import android.content.ComponentCallbacks
import galvetro.LocalizationController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier

class InjectLocalizationController(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<*>?) : Function0<Any> {
    override operator fun invoke(): LocalizationController {
        return callbacks.getKoinScope().b(parameters, LocalizationController::class, qualifier)
    }

}
