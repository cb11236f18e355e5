/*
 * Shows a push notification's popup dialog in an activity and dismisses it when that activity
 * pauses. createAndShowDialog stores the activity, registers this object as its lifecycle
 * observer, builds the dialog from a web view of HTML content plus one button per push button, and
 * shows it. Among the lifecycle callbacks, only onPause does any work.
 */
package app.dialogs3

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.view.LayoutInflater
import app.core.DeepLinkActionHandler
import app.dialogs.AlertDialogFactory
import com.google.android.material.button.MaterialButton
import pl.fenlalia.gjd.notification.domain.PushWithPopupData
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import localizable.LocalizableProvider
import pl.fenlalia.gjd.databinding.PushWithPopupDialogBinding

class PushPopupObserver(
    private val localizableProvider: LocalizableProvider,
    private val actioButtonHandler: DeepLinkActionHandler
) :
    DefaultLifecycleObserver {
    /**
     * Reassigned on each createAndShowDialog call, so they always refer to the latest popup.
     */
    lateinit var viewBinding: PushWithPopupDialogBinding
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
        // Guarded so that a dialog already dismissed by a button click is not dismissed again.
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

    /**
     * Shows the push's popup: its HTML content and one button per push button, each handled as an
     * action button of the localizable the push names, and closing the popup.
     */
    fun createAndShowDialog(activity: AppCompatActivity, data: PushWithPopupData) {
        this.activity = activity
        activity.lifecycle.addObserver(this)
        viewBinding = PushWithPopupDialogBinding.inflate(LayoutInflater.from(activity))
        viewBinding.webView.loadData(data.htmlContent, "text/html", "UTF-8")
        // showCloseCross decides whether the popup can be cancelled without pressing one of its
        // buttons.
        dialog = AlertDialogFactory.createAlertDialog(activity).setView(viewBinding.root).setCancelable(data.showCloseCross).create()
        // A null localizableId yields a null localizable, which is still passed to the handler.
        val localizable = data.localizableId?.let { (localizableProvider as LocalizableDataHolder).findLocalizableById(it) }
        for (button in data.buttonsList) {
            // Buttons are appended to the layout in list order; an empty list leaves the popup
            // with no buttons.
            viewBinding.layout.addView(MaterialButton(activity).apply {
                text = button.text
                setOnClickListener {
                    actioButtonHandler.handleActionButton(activity, button.value, button.type, localizable)
                    dialog.dismiss()
                }
            })
        }
        dialog.show()
    }
}
