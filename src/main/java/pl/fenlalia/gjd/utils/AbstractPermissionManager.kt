/*
 * Runs runtime permission requests for one activity. requestPermission wraps a PermissionRequest
 * in a PermissionRequestResultHandler and hands it to the single or multiple request method a
 * subclass implements. Results reach handleGrantResults, which reports either no denials or the
 * denied names to callback. For a rejected permission, showRationaleDialog can show a
 * non-cancelable dialog that either opens the app's system settings through the subclass launcher
 * or reports the permission as denied. Both paths use the shared callback, rationaleTitle and
 * pendingPermission fields, and Koin is always read from the global context.
 */
package pl.fenlalia.gjd.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.content.pm.PermissionInfo
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.core.DataListener
import app.core.DialogDismissObserver
import app.core.PermissionRequestResultHandler
import app.core.PermissionResultCallback
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import app.dialogs.AppSettingsIntents
import android.content.DialogInterface
import app.dialogs3.DialogLifecycleContext
import app.util.AppUtils
import pl.fenlalia.androidutils.beans.PermissionRequest
import pl.fenlalia.androidutils.databinding.DialogRationaleBinding
import pl.fenlalia.gjd.R

public abstract class AbstractPermissionManager
/**
 * @param activity the activity the rationale dialog is shown in
 */
constructor(public val activity: AppCompatActivity) : KoinComponent {
    // Resolved from Koin with the activity as parameter on first use in showRationaleDialog, and
    // the lazy keeps that first result; synchronized so concurrent first access yields one value.
    private val rationaleDialog: DialogLifecycleContext by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<DialogLifecycleContext>(DialogLifecycleContext::class, null) { AppUtils.parametersOf(activity) }
    }
    // While null, showRationaleDialog only records pendingPermission and shows nothing.
    public var rationaleTitle: String? = null
    // Overwritten by each showRationaleDialog call, even when no dialog is shown.
    public var pendingPermission: String? = null

    // Receives results from handleGrantResults and from the dialog's deny button; while null those
    // results are dropped through the safe calls.
    public var callback: DataListener? = null

    public abstract fun createPermissionLauncher(): ActivityResultLauncher<Intent>

    public abstract fun requestMultiplePermissions(
        permissions: List<String>,
        callback: DataListener,
        rationaleTitle: String?
    )

    // Built while the base constructor runs, so it receives this manager before any subclass
    // property is initialized.
    public val resultCallback: PermissionResultCallback<ActivityResult> = PermissionResultCallback(this, 3)

    /**
     * Method for request Permission.
     * @param permissionRequest Permissions to be requested
     */
    public fun requestPermission(permissionRequest: PermissionRequest) {
        val resultHandler = PermissionRequestResultHandler(permissionRequest)
        // A null name list does nothing and never reaches a callback; an empty list has size 0 and
        // goes to requestMultiplePermissions.
        permissionRequest.permissionNames?.let { permissionNames ->
            if (permissionNames.size == 1) {
                // Only single requests carry a rationale title, taken from contactsRationale.
                requestSinglePermission(
                    permissionName = permissionNames[0],
                    callback = resultHandler,
                    rationaleTitle = permissionRequest.contactsRationale
                )
            } else {
                requestMultiplePermissions(
                    permissions = permissionNames,
                    callback = resultHandler,
                    rationaleTitle = null
                )
            }
        }
    }

    public abstract fun requestSinglePermission(
        permissionName: String,
        callback: DataListener,
        rationaleTitle: String?
    )

    // An empty map returns without calling the callback. For {CAMERA=true, RECORD_AUDIO=false} the
    // denied list is [RECORD_AUDIO] and onLoaded gets that name; if every value is true, onEmpty
    // is called.
    public fun handleGrantResults(grantedResult: Map<String, Boolean>) {
        if (grantedResult.isEmpty()) {
            return
        }
        val deniedPermissions = grantedResult
            .filter { grandResult: Map.Entry<String, Boolean> -> !grandResult.value }.toList()
        when (deniedPermissions.isEmpty()) {
            true -> callback?.onEmpty()
            else -> callback?.onLoaded(deniedPermissions.map { it.first })
        }
    }

    public fun showRationaleDialog(rejectedPermission: String) {
        pendingPermission = rejectedPermission
        rationaleTitle?.let { title ->
            val dialogContext = rationaleDialog
            // Each press of the positive button asks the subclass for a launcher and launches the
            // app details settings screen for this package.
            val onOpenPermissionSettings: () -> Unit = {
                createPermissionLauncher().launch(AppSettingsIntents.appDetailsSettings(activity.packageName))
            }
            // Declining reports only this one permission, as a single-element list.
            val onDeniedToOpenPermissionSettings: () -> Unit = {
                callback?.onLoaded(listOf(rejectedPermission))
            }
            val dialogActivity = dialogContext.appCompatActivity
            val builder = MaterialAlertDialogBuilder(dialogActivity)
            val binding = DialogRationaleBinding.inflate(dialogActivity.layoutInflater)
            // One listener serves both buttons and tells them apart by which.
            val clickListener = DialogInterface.OnClickListener { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) onOpenPermissionSettings() else onDeniedToOpenPermissionSettings()
            }
            builder.setPositiveButton(dialogActivity.getString(R.string.settings), clickListener)
            builder.setNegativeButton(dialogActivity.getString(R.string.permission_rationale_deny), clickListener)
            builder.setView(binding.root)
            // The five listed permissions use app drawables, with read and write contacts sharing
            // one icon; other permissions look up system icons.
            val iconRes = when (rejectedPermission) {
                "android.permission.CALL_PHONE" -> R.drawable.ic_permission_call
                "android.permission.WRITE_CONTACTS" -> R.drawable.ic_permission_contacts
                "android.permission.CAMERA" -> R.drawable.ic_permission_camera
                "android.permission.RECORD_AUDIO" -> R.drawable.ic_permission_microphone
                "android.permission.READ_CONTACTS" -> R.drawable.ic_permission_contacts
                else -> try {
                    // Other permissions use the system icon of their group or of the permission itself
                    var groupInfo: PermissionGroupInfo? = null
                    var permissionInfo: PermissionInfo? = null
                    try {
                        // Flags 0 requests no extra metadata. An unknown name throws
                        // NameNotFoundException, leaving both infos null.
                        permissionInfo = dialogActivity.packageManager.getPermissionInfo(rejectedPermission, 0)
                        val group = permissionInfo?.group
                        if (group != null) {
                            groupInfo = dialogActivity.packageManager.getPermissionGroupInfo(group, 0)
                        }
                    } catch (ignored: PackageManager.NameNotFoundException) {
                        // unknown permission, fall back to the default icon
                    }
                    when {
                        // The group icon wins over the permission's own icon, and an icon of 0
                        // means none is set.
                        groupInfo != null && groupInfo.icon != 0 -> groupInfo.icon
                        permissionInfo != null && permissionInfo.icon != 0 -> permissionInfo.icon
                        else -> R.drawable.ic_permission_default
                    }
                } catch (e: Exception) {
                    // Any other failure during the lookup falls back to the default drawable.
                    R.drawable.ic_permission_default
                }
            }
            val icon = binding.icon
            // A non-positive resource id hides the icon view rather than setting an image.
            if (iconRes > 0) {
                icon.setImageResource(iconRes)
            } else {
                icon.visibility = View.GONE
            }
            binding.message.text = title
            val dialog = builder.create()
            // Not cancelable, so the user can only leave through a button, and one of the two
            // outcomes above always runs.
            dialog.setCancelable(false)
            dialogActivity.lifecycle.addObserver(DialogDismissObserver(dialog))
            dialog.show()
        }
    }

    // Final, so subclasses cannot swap the Koin instance this class resolves from.
    final override fun getKoin(): Koin = GlobalContext.get()
}
