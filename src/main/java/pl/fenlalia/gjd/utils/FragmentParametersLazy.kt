/*
 * Builds parameters from the fragment's simple class name, a title setter for it and an empty list
 * as the third entry, anew on each call.
 */
package pl.fenlalia.gjd.utils

import org.koin.core.parameter.ParametersHolder
import androidx.fragment.app.Fragment
import app.core.FragmentTitleSetter
import app.util.AppUtils

internal class FragmentParametersLazy(private val fragment: Fragment) : Function0<ParametersHolder?> {
    override fun invoke(): ParametersHolder? {
        return AppUtils.parametersOf(fragment.javaClass.getSimpleName(), FragmentTitleSetter(fragment), emptyList<Any>())
    }
}
