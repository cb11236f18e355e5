package pl.fenlalia.gjd.dialogs

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

class NoConnectionDialog(private val activity: AppCompatActivity) {

    private var dialog: AlertDialog? = null

    /**
     * A no-op until set, so a settings result arriving earlier is ignored.
     */
    private var onSettingsResult: () -> Unit = {}

    /**
     * Registered at construction. Activity Result API requires this before the activity is
     * STARTED.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onSettingsResult() }
}
