/*
 * Routes an activity-result callback to the owning PermissionFragmentManager according to
 * resultKind, casting the untyped result to the form each kind expects.
 */
package app.core

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class ActivityResultDispatcher(
    val owner: PermissionFragmentManager,
    val resultKind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        val owner = owner
        with(owner) {
            when(resultKind) {
                // Kind 0 expects a Map of String to Boolean, and any other kind above 1 expects an
                // ActivityResult.
                0 -> handleGrantResults(result as Map<String?, Boolean?>)
                1 -> {
                    // Kind 1 expects a Boolean: true calls onEmpty and false calls onLoaded with
                    // an empty list.
                    if(result as Boolean) {
                        callback?.onEmpty()
                    } else {
                        callback?.onLoaded(emptyList())
                    }
                }
                else -> resultCallback.onActivityResult(result as ActivityResult)
            }
        }
    }
}
