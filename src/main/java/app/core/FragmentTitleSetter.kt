/*
 * Sets the host activity's title on result; does nothing while the fragment is detached.
 */
package app.core

import androidx.fragment.app.Fragment

class FragmentTitleSetter(val fragment: Fragment) : StringCallback {
    override fun onResult(title: String) {
        val activity = fragment.activity
        if (activity != null) {
            activity.title = title
        }
    }
}
