package pl.fenlalia.gjd.utils

import app.core.ActivityTitleSetter
import app.util.AppUtils
import androidx.appcompat.app.AppCompatActivity

internal class ActivityParametersLazy(private val activity: AppCompatActivity) : Function0<j6.a_2?> {
    /**
     * The parameters are positional: the simple class name, then a title setter bound to this
     * activity.
     */
    override fun invoke(): j6.a_2? {
        return AppUtils.parametersOf(activity.javaClass.getSimpleName(), ActivityTitleSetter(activity))
    }
}
