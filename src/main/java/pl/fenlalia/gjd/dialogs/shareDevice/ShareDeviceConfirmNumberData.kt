/*
 * Phone number to confirm, plus the callback to run once it is confirmed.
 */
package pl.fenlalia.gjd.dialogs.shareDevice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareDeviceConfirmNumberData(
    val phoneNumber: String, val confirmAction: () -> Unit
) : Parcelable
