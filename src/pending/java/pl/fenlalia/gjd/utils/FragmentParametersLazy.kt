package pl.fenlalia.gjd.utils

import androidx.fragment.app.Fragment
import app.core.FragmentTitleSetter
import app.util.AppUtils

internal class FragmentParametersLazy(private val fragment: Fragment) : Function0<j6.a_2?> {
    /**
     * The third parameter is always an empty list, so its position matches the fragment variants.
     */
    override fun invoke(): j6.a_2? {
        return AppUtils.parametersOf(fragment.javaClass.getSimpleName(), FragmentTitleSetter(fragment), emptyList<Any>())
    }
}
