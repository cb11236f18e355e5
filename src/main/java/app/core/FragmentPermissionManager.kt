/*
 * Requests Android runtime permissions for a Fragment through AndroidX activity-result launchers.
 * Each request stores its listener and title in the inherited callback and rationaleTitle. It
 * calls onEmpty at once when nothing has to be asked, and otherwise shows the system prompt, whose
 * answer returns through the private handlers. A newer request replaces the older one's callback.
 */
package app.core

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.settings.AppUtils
import pl.fenlalia.gjd.utils.AbstractPermissionManager

/**
 * The constructor needs the fragment attached, for requireActivity, and early enough for
 * registerForActivityResult, which AndroidX allows only up to onCreate; building it in onAttach or
 * onCreate meets both.
 */
class FragmentPermissionManager(private val fragment: Fragment): AbstractPermissionManager(fragment.requireActivity() as AppCompatActivity) {

    private val multiplePermissionLauncher: ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), ::onMultiplePermissionResult)

    private val permissionLauncher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission(), ::onPermissionResult)

    /**
     * Handed out by createPermissionLauncher; overload resolution sends its ActivityResult to the
     * ActivityResult version of onPermissionResult.
     */
    private val settingsLauncher : ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ::onPermissionResult)

    override fun createPermissionLauncher(): ActivityResultLauncher<Intent> {
        return settingsLauncher
    }

    override fun requestMultiplePermissions(
        permissions: List<String>,
        permissionResultCallback: DataListener,
        title: String?
    ) {
        rationaleTitle = title
        callback = permissionResultCallback
        // Before API 23, permissions are granted at install time, so success is reported at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionResultCallback.onEmpty()
        } else {
            val statuses = permissions.map {
                ContextCompat.checkSelfPermission(fragment.requireContext(), it)
            }

            // One ungranted permission launches the prompt for the whole list; with an empty list,
            // any is false and onEmpty is called.
            if (statuses.any { it != PackageManager.PERMISSION_GRANTED}) {
                multiplePermissionLauncher.launch(permissions.toTypedArray())
            } else {
                permissionResultCallback.onEmpty()
            }
        }
    }

    override fun requestSinglePermission(
        permission: String,
        permissionResultCallback: DataListener,
        title: String?
    ) {
        callback = permissionResultCallback
        rationaleTitle = title
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionResultCallback.onEmpty()
        } else {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) ==
                PackageManager.PERMISSION_GRANTED) {
                permissionResultCallback.onEmpty()
            } else if (rationaleTitle != null && fragment.shouldShowRequestPermissionRationale(permission)) {
                showRationaleDialog(permission)
            } else {
                permissionLauncher.launch(permission)
            }
        }
    }

    /** The answers of the launchers above, as PermissionResultCallback gives them to the activity's manager. */
    private fun onMultiplePermissionResult(result: Map<String, Boolean>) = handleGrantResults(result)

    private fun onPermissionResult(granted: Boolean) {
        // A refusal reports onLoaded with an empty list, not the denied permission's name.
        if (granted) callback?.onEmpty() else callback?.onLoaded(emptyList<String>())
    }

    private fun onPermissionResult(result: ActivityResult) = PermissionResultCallback<ActivityResult>(this, 3).onActivityResult(result)

    fun isPermissionGranted(permission: String): Boolean {
        return AppUtils.hasPermission(fragment.requireContext(), permission)
    }
}
