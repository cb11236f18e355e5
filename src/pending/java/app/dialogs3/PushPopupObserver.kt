package app.dialogs3

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.DeepLinkActionHandler
import localizable.LocalizableProvider
import pl.fenlalia.gjd.databinding.PushWithPopupDialogBinding

class PushPopupObserver(
    private val localizableProvider: LocalizableProvider,
    private val actioButtonHandler: DeepLinkActionHandler
) :
    DefaultLifecycleObserver {
    lateinit var viewBinding: PushWithPopupDialogBinding
    /**
     * Must be assigned before the owner pauses. onPause reads it, and an unassigned lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: AlertDialog
    private lateinit var activity: AppCompatActivity

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Pausing always closes an open popup. Nothing in this observer shows it again on resume.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
