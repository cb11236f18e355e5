/*
 * Click listener that dismisses its target. For codes 0 to 4 the target is treated as a Dialog,
 * and for any other code as a Snackbar.
 */
package app.core

import android.app.Dialog
import android.view.View
import com.google.android.material.snackbar.Snackbar
import app.di4.UserScopes

/**
 * target must have the type its code expects, or the cast in onClick throws.
 */
class DialogDismissListener(val target: Any, val which: Int) : View.OnClickListener {

  override fun onClick(view: View) {
    when (which) {
      0 -> {
        (target as Dialog).dismiss()
      }
      1 -> {
        (target as Dialog).dismiss()
      }
      2 -> {
        (target as Dialog).dismiss()
      }
      // Code 3 also turns off the devices-off info flag in the user-scoped AppPreferences before
      // dismissing.
      3 -> {
        val settings: AppPreferences = UserScopes.getUserScope().get<AppPreferences>()
        settings.showDevicesOffInfo = false
        (target as Dialog).dismiss()
      }
      4 -> {
        (target as Dialog).dismiss()
      }
      else -> {
        (target as Snackbar).dismiss()
      }
    }
  }

}
