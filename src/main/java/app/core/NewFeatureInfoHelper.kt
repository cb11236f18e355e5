package app.core

import android.app.Dialog
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

/**
 * Shows the new-feature dialog that a push's extras describe.
 */
interface NewFeatureInfoHelper {
    fun createDialog(activity: AppCompatActivity, lifecycle: Lifecycle, intent: Intent): Dialog
}
