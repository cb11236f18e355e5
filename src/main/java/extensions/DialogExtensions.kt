package extensions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog

/** A dialog with its own content layout draws no window background of its own behind it. */
fun AlertDialog.applyDialogStyle() {
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}
