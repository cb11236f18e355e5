package pl.fenlalia.gjd.utils

import androidx.appcompat.app.AppCompatActivity
import app.core.ActivityTitleSetter
import app.util.AppUtils

internal class ActivityParametersWithFunction(private val activity: AppCompatActivity, private val function: Function0<j6.a_2>) : Function0<j6.a_2?> {
    /**
     * Entries 0 to 2 of the supplied parameters follow the name and title setter. The supplier is
     * invoked once per entry, three times in all.
     */
    override fun invoke(): j6.a_2? {
        return AppUtils.parametersOf(activity.javaClass.getSimpleName(), ActivityTitleSetter(activity), this.function.invoke().a(0, Any::class), this.function.invoke().a(1, Any::class), this.function.invoke().a(2, Any::class))
    }
}
