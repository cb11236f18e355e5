/*
 * Returns the fragment's current view, which is null before its view is created or after it is
 * destroyed.
 */
package pl.fenlalia.gjd.utils

import android.view.View
import androidx.fragment.app.Fragment

internal class FragmentViewProvider(private val fragment: Fragment) : Function0<View?> {
    override fun invoke(): View? {
        return this.fragment.view
    }
}
