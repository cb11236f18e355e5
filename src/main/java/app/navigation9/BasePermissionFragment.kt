/*
 * Routes permission requests from a fragment. When the host activity is a BaseListActivity, the
 * whole PermissionRequest is handed to it. Otherwise the fragment only checks whether every named
 * permission is already granted and reports onGranted or onDenied, without asking the system for
 * anything. The overloads wrap a single name or a list into a PermissionRequest and follow the
 * same path.
 */
package app.navigation9

import android.content.pm.PackageManager
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.dialogs2.BaseListActivity
import pl.fenlalia.androidutils.beans.PermissionRequest
import pl.fenlalia.androidutils.interfaces.OnPermissionRequestResult

abstract class BasePermissionFragment : Fragment {
    constructor() : super()
    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    fun requestPermission(permissionRequest: PermissionRequest) {
        // A request whose permissionNames is null is dropped silently, and no callback fires.
        val permissionNames = permissionRequest.permissionNames ?: return
        val activity = activity
        // Any other host activity, or no activity at all, falls through to the local check below.
        val baseListActivity = (if (activity is BaseListActivity) activity else null)
        if (baseListActivity != null) {
            // the activity handles the request
            baseListActivity.requestPermissions(permissionRequest)
        }
        /*check if permission is granted in case a baseListActivity is not used*/ else {
            // Starting at true means an empty name list counts as granted. The loop stops at the
            // first permission that is missing.
            var permissionsGranted = true
            for (permission in permissionNames) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionsGranted = false
                    break
                }
            }
            // With a null callback the result of the check is not reported anywhere.
            permissionRequest.onPermissionRequestResult?.apply {
                when (permissionsGranted) {
                    true -> onGranted()
                    false -> onDenied()
                }
            }
        }
    }

    fun requestPermission(permissionName: String, result: OnPermissionRequestResult?) {
        requestPermission(PermissionRequest(permissionName, result))
    }

    fun requestPermission(
        permissionName: String,
        result: OnPermissionRequestResult?,
        deniedMessage: String?
    ) {
        requestPermission(PermissionRequest(permissionName, result, deniedMessage))
    }

    fun requestPermission(permissionNames: List<String>, result: OnPermissionRequestResult?) {
        requestPermission(PermissionRequest(permissionNames, onPermissionRequestResult = result))
    }
}
