/*
 * Carries the inputs of a dialog for stopping device sharing, including the callback to run on
 * confirmation.
 */
package pl.fenlalia.gjd.dialogs.shareDevice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StopShareDeviceDialogData(
    val phoneNumber: String? = null,
    val localizableId: Long,
    val confirmAction: () -> Unit
) : Parcelable
