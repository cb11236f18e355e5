package app.core

import android.content.Intent
import android.os.Build
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import pl.fenlalia.gjd.utils.AbstractPermissionManager

/** Manager obsługi uprawnień w komponentach dziedziczących po [AppCompatActivity].  */
class ActivityPermissionManager(
    private val appCompatActivity: AppCompatActivity
) : AbstractPermissionManager(appCompatActivity) {

    // Launchery do uprawnień
    private val multiplePermissionsLauncher: ActivityResultLauncher<Array<String>> =
        appCompatActivity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this, 0)
        )

    /**
     * All three launchers register in the constructor. registerForActivityResult must run before
     * the activity is STARTED, so this manager must be created during activity initialization.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        appCompatActivity.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultCallback(this, 1)
        )

    /**
     * Results from this launcher reach resultCallback through PermissionResultCallback type 2.
     */
    private val startActivityLauncher: ActivityResultLauncher<Intent> =
        appCompatActivity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PermissionResultCallback(this, 2)
        )

    override fun createPermissionLauncher(): ActivityResultLauncher<Intent> = startActivityLauncher

    /**
     * Sprawdza i żąda kilku uprawnień.
     * @param permissions lista uprawnień
     * @param permissionResultCallback callback, który zostanie wykonany w przypadku uzyskania uprawnień lub ich braku.
     * @param rationale opcjonalny komunikat (dialog informacyjny) dotyczący uprawnienia. Jeżeli podany, to dialog  jest wyświetlany a potem zapytanie o uprawnienia.
     * Dopuszczalne jest przekazanie [null] i wtedy dialog nie zostanie wyświetlony.
     */
    override fun requestMultiplePermissions(
        permissions: List<String>,
        permissionResultCallback: DataListener,
        rationale: String?
    ) {
        // Passing true makes a missing permission actually launch the request.
        requestPermissionsInternal(true, permissions, permissionResultCallback, rationale)
    }

    /**
     * Sprawdza i żąda pojedynczego uprawnienia.
     * @param permission uprawnienie
     * @param permissionResultCallback callback, który zostanie wykonany w przypadku uzyskania uprawnienia lub jego braku.
     * @param rationale opcjonalny komunikat (dialog informacyjny) dotyczący uprawnienia. Jeżeli podany, to dialog  jest wyświetlany a potem zapytanie o uprawnienie.
     * Dopuszczalne jest przekazanie [null] i wtedy dialog nie zostanie wyświetlony.
     */
    override fun requestSinglePermission(
        permission: String,
        permissionResultCallback: DataListener,
        rationale: String?
    ) {
        // Callback and rationale are stored before any check so the launcher's result handler can
        // reach them later.
        this.callback = permissionResultCallback
        this.rationaleTitle = rationale

        // Below API 23, permissions are granted at install time, so success is reported at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionResultCallback.onEmpty()
        } else {
            if (ContextCompat.checkSelfPermission(appCompatActivity, permission) ==
                PackageManager.PERMISSION_GRANTED) {
                permissionResultCallback.onEmpty()
            } else {
                // The rationale dialog appears only when rationale text was given and the system
                // asks for a rationale. Otherwise the request is launched directly.
                if (this.rationaleTitle != null &&
                    appCompatActivity.shouldShowRequestPermissionRationale(permission)) {
                    showRationaleDialog(permission)
                } else {
                    permissionLauncher.launch(permission)
                }
            }
        }
    }

    /**
     * With startLaunch false this only checks. If a permission is missing, no callback fires.
     */
    fun requestPermissionsInternal(
        startLaunch: Boolean,
        permissions: List<String>,
        callback: DataListener,
        rationale: String?
    ) {
        rationaleTitle = rationale
        this.callback = callback

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onEmpty()
            return
        }

        // This holds the check result for every permission, not only denied ones. An empty
        // permission list counts as all granted.
        val denied = permissions.map { ContextCompat.checkSelfPermission(appCompatActivity, it) }
        val permissionsRequestRequired = denied.isNotEmpty() && denied.any { it != PackageManager.PERMISSION_GRANTED }

        if (permissionsRequestRequired) {
            if (startLaunch) {
                multiplePermissionsLauncher.launch(permissions.toTypedArray())
            }
        } else {
            callback.onEmpty()
        }
    }
}
