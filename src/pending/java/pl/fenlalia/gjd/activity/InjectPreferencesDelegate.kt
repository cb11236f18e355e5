/*
 * Obtains a PreferencesDelegate from the component's Koin scope whenever invoked. The class, the
 * optional qualifier and the parameters are passed to b.
 */
package pl.fenlalia.gjd.activity

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import preferences.PreferencesDelegate

class InjectPreferencesDelegate(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<*>?) : Function0<Any> {
    override operator fun invoke(): PreferencesDelegate {
        return callbacks.getKoinScope().b(parameters, PreferencesDelegate::class, qualifier)
    }

}
