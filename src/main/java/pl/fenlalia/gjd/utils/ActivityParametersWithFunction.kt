/*
 * Builds injection parameters from the activity's simple class name, a title setter for it, and
 * the first three elements of the parameters from the wrapped supplier.
 */
package pl.fenlalia.gjd.utils

import org.koin.core.parameter.ParametersHolder
import androidx.appcompat.app.AppCompatActivity
import app.core.ActivityTitleSetter
import app.util.AppUtils

internal class ActivityParametersWithFunction(private val activity: AppCompatActivity, private val function: Function0<ParametersHolder>) : Function0<ParametersHolder?> {
    override fun invoke(): ParametersHolder? {
        // Each element read calls the supplier again, so it runs three times per invoke.
        return AppUtils.parametersOf(activity.javaClass.getSimpleName(), ActivityTitleSetter(activity), this.function.invoke().elementAt<Any>(0, Any::class), this.function.invoke().elementAt<Any>(1, Any::class), this.function.invoke().elementAt<Any>(2, Any::class))
    }
}
