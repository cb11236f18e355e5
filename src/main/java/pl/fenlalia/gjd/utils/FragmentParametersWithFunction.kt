/*
 * Builds parameters from the fragment's simple class name, a title setter for it and the first
 * element of the parameters from the wrapped supplier.
 */
package pl.fenlalia.gjd.utils

import org.koin.core.parameter.ParametersHolder
import androidx.fragment.app.Fragment
import app.core.FragmentTitleSetter
import app.util.AppUtils

internal class FragmentParametersWithFunction(private val fragment: Fragment, private val function: Function0<ParametersHolder>) : Function0<ParametersHolder?> {
    override fun invoke(): ParametersHolder? {
        // The supplier is called once per invoke.
        return AppUtils.parametersOf(fragment.javaClass.getSimpleName(), FragmentTitleSetter(fragment), this.function.invoke().elementAt<Any>(0, Any::class))
    }
}
