/*
 * On each invocation, returns the parameters AppUtils.parametersOf builds from the held
 * AppCompatActivity.
 */
package pl.fenlalia.gjd.utils

import androidx.appcompat.app.AppCompatActivity
import app.util.AppUtils

public class JavaInjectWithActivityParams(private val activity: AppCompatActivity) : () -> Any {
    override fun invoke(): Any {
        return AppUtils.parametersOf(activity)
    }
}
