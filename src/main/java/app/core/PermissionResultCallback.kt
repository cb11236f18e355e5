/*
 * Routes results from activity result launchers back to a permission manager, choosing how to
 * handle them by the integer callbackType fixed at registration. Types 0, 1 and 2 cast the manager
 * to ActivityPermissionManager; this matches that class's multiple-permission, single-permission
 * and start-activity launchers. Any other type rechecks the manager's pending permission after an
 * activity result. In every permission branch, onEmpty on the manager's callback signals a grant
 * and onLoaded signals a denial.
 */
package app.core

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import pl.fenlalia.gjd.utils.AbstractPermissionManager

class PermissionResultCallback<T>(private val manager: AbstractPermissionManager,
                                  private val callbackType: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when (callbackType) {
            0 -> {
                val activityPermissionManager: ActivityPermissionManager =
                    manager as ActivityPermissionManager
                // Type 0 must be registered with RequestMultiplePermissions, whose result is a map
                // from permission to grant. Any other pairing fails here with ClassCastException.
                val permissionResults: Map<String, Boolean> = result as Map<String, Boolean>
                activityPermissionManager.handleGrantResults(permissionResults)
            }
            1 -> {
                val activityPermissionManager: ActivityPermissionManager =
                    manager as ActivityPermissionManager
                val granted: Boolean = result as Boolean
                if (granted) {
                    activityPermissionManager.callback?.onEmpty()
                } else {
                    // A denial passes an empty list, so the callback learns of the refusal but not
                    // which permission was refused.
                    activityPermissionManager.callback?.onLoaded(emptyList<String>())
                }
            }
            2 -> {
                val activityPermissionManager: ActivityPermissionManager =
                    manager as ActivityPermissionManager
                val intentResult: ActivityResult = result as ActivityResult
                activityPermissionManager.resultCallback.onActivityResult(intentResult)
            }
            else -> {
                val activityResult: ActivityResult = result as ActivityResult
                val activity: AppCompatActivity = manager.activity
                val permissionName: String = manager.pendingPermission.orEmpty()
                // The activity result carries no grant data, so the permission is checked again
                // once the activity returns.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        permissionName
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    manager.callback?.onEmpty()
                } else {
                    // On denial, the list holds only the one permission that was rechecked.
                    manager.callback?.onLoaded(listOf(permissionName))
                }
            }
        }
    }

}
