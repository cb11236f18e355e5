package pl.fenlalia.gjd.utils

import androidx.fragment.app.Fragment
import app.core.FragmentTitleSetter
import app.util.AppUtils

internal class FragmentParametersWithFunction(private val fragment: Fragment, private val function: Function0<j6.a_2>) : Function0<j6.a_2?> {
    /**
     * Only entry 0 of the supplied parameters is passed on, after the name and title setter.
     */
    override fun invoke(): j6.a_2? {
        return AppUtils.parametersOf(fragment.javaClass.getSimpleName(), FragmentTitleSetter(fragment), this.function.invoke().a(0, Any::class))
    }
}
