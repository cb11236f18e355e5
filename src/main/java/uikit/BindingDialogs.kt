package uikit

import android.app.Dialog
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Dialogs around a view binding's root. */
object BindingDialogs {
    @JvmStatic
    fun createFullScreen(binding: ViewBinding): Dialog =
        Dialog(binding.root.context, android.R.style.Theme_Translucent_NoTitleBar).apply { setContentView(binding.root) }

    @JvmStatic
    fun createBottom(binding: ViewBinding): Dialog = BottomSheetDialog(binding.root.context).apply { setContentView(binding.root) }

    @JvmStatic
    fun configure(dialog: Dialog) {
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
