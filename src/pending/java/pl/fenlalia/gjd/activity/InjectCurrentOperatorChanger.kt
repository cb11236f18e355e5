/*
 * On every invocation, returns a CurrentOperatorChanger taken from the given component's Koin
 * scope. The optional qualifier and parameters are passed to b along with the class.
 */
package pl.fenlalia.gjd.activity

import android.content.ComponentCallbacks
import app.model2.CurrentOperatorChanger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier

class InjectCurrentOperatorChanger(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<*>?) : Function0<Any> {
    override operator fun invoke(): CurrentOperatorChanger {
        return callbacks.getKoinScope().b(parameters, CurrentOperatorChanger::class, qualifier)
    }

}
