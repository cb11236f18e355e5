package confirmDialogs

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogData

/** The confirm dialog's arguments: the data SimpleConfirmDialogNavigator puts under "simpleConfirmDialogDataArgs". */
data class SimpleConfirmDialogArgs(
    val data: SimpleConfirmDialogData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimpleConfirmDialogArgs {
            bundle.classLoader = SimpleConfirmDialogArgs::class.java.classLoader
            return SimpleConfirmDialogArgs(
                BundleCompat.getParcelable(bundle, "simpleConfirmDialogDataArgs", SimpleConfirmDialogData::class.java)
                    ?: throw IllegalArgumentException("Argument \"simpleConfirmDialogDataArgs\" is missing")
            )
        }
    }
}
