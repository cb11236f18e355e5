/*
 * Sets the wrapped activity's title to each string result.
 */
package app.core

import android.app.Activity

class ActivityTitleSetter(val activity: Activity) : StringCallback {
    override fun onResult(title: String) {
        activity.title = title
    }
}
