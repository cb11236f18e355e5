package common

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.navigation.dynamicfeatures.DynamicInstallManager
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Wraps a Kotlin function so it can be handed to the mapping, predicate, double-function and
 * success-listener callbacks; [kind] picks the variant used by [invoke] and [onSuccess].
 */
class FunctionAdapter(
    val function: Function1<Any?, Any?>,
    val kind: Int
) : N4.e<Any?, Any?>, DoubleFunction, OnSuccessListener<Any?>, N4.f_2<Any?> {

    override fun apply(o: Any?): Any? = function(o)

    override fun invoke(d: Double): Double {
        return when (kind) {
            // Kinds 0, 1 and 2 each pick their own Rgb helper; every other kind, 4 included, falls
            // through to Rgb.c.
            0 -> Rgb.f(function, d)
            1 -> Rgb.k(function, d)
            2 -> Rgb.m(function, d)
            else -> Rgb.c(function, d)
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            // Only kind 4 is routed through DynamicInstallManager.b; all other kinds pass the
            // result straight to the function.
            4 -> DynamicInstallManager.b(result, function)
            else -> function(result)
        }
    }

    /**
     * A result that is not a Boolean makes this cast throw ClassCastException.
     */
    override fun test(o: Any?): Boolean = function(o) as Boolean
}
