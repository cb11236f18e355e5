/*
 * Builds a fresh injection parameter set on each call, holding the activity's simple class name
 * and a title setter bound to that activity.
 */
package pl.fenlalia.gjd.utils

import org.koin.core.parameter.ParametersHolder
import app.core.ActivityTitleSetter
import app.util.AppUtils
import androidx.appcompat.app.AppCompatActivity

internal class ActivityParametersLazy(private val activity: AppCompatActivity) : Function0<ParametersHolder?> {
    override fun invoke(): ParametersHolder? {
        return AppUtils.parametersOf(activity.javaClass.getSimpleName(), ActivityTitleSetter(activity))
    }
}
