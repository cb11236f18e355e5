package pl.fenlalia.gjd.utils

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Shows the string as the hosting activity's title. */
fun Fragment.setTitle(@StringRes resId: Int) {
    requireActivity().setTitle(resId)
}
