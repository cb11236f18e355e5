/*
 * Returns the activity's content root, found by android.R.id.content anew on each call, or null if
 * absent.
 */
package pl.fenlalia.gjd.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity

internal class ActivityContentViewProvider2(private val activity: AppCompatActivity) : Function0<View?> {
    override fun invoke(): View? {
        return this.activity.findViewById(android.R.id.content)
    }
}
