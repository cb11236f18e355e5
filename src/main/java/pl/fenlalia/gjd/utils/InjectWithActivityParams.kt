/*
 * Function object returning AppUtils.parametersOf for any Activity, not only an AppCompatActivity.
 */
package pl.fenlalia.gjd.utils

import android.app.Activity
import app.util.AppUtils

public class InjectWithActivityParams(private val activity: Activity) : () -> Any {
    override fun invoke(): Any {
        return AppUtils.parametersOf(activity)
    }
}
