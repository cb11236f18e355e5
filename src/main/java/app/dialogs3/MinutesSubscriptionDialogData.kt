/*
 * Computes the title, message, package details and button text of the minutes subscription dialog,
 * then passes them with the data and actions to DeviceSubscriptionDialogData. The helpers live in
 * the companion because they run as arguments to the superclass constructor, before this object
 * exists. A null packet type selects the "next" details text and the free button; otherwise the
 * packet name is formatted in and the renew button is used.
 */
package app.dialogs3

import android.content.Context
import app.core.DeviceSubscriptionData
import app.core.SuperiorPackageDetails
import pl.fenlalia.gjd.R
import app.core.MinutesInfo
import kotlin.math.max

class MinutesSubscriptionDialogData(
    context: Context,
    deviceSubscriptionData: DeviceSubscriptionData,
    dialogActions: DialogActions
) : DeviceSubscriptionDialogData(
    context.getString(R.string.device_subscription_minutes_dialog_title),
    minutesMessage(context, deviceSubscriptionData),
    packetDetails(context, deviceSubscriptionData.superiorPackageDetails),
    bottomButtonText(context, deviceSubscriptionData.superiorPackageDetails),
    deviceSubscriptionData,
    dialogActions
) {
    companion object {
        private fun minutesMessage(context: Context, deviceSubscriptionData: DeviceSubscriptionData): String {
            // The cast fails if minutesInfo is null or is not a MinutesInfo. Minutes left are
            // clamped at zero: a limit of 60 with 75 used gives 0, not -15.
            val minutesLeft = with(deviceSubscriptionData.minutesInfo as MinutesInfo) { max(0, minutesLimit - minutesUsed) }
            val packageDetails = deviceSubscriptionData.superiorPackageDetails
            // The inner format places the minute count in a sentence that fills the template's
            // first slot, followed by the tracker name. The renew sentence becomes an empty string
            // when renewDate is null.
            return String.format(
                context.getString(R.string.device_subscription_minutes_dialog_message),
                String.format(context.getString(R.string.device_subscription_minutes_dialog_message_2), minutesLeft),
                deviceSubscriptionData.gpsTracker.name,
                packageDetails.renewDate?.let { String.format(context.getString(R.string.device_subscription_dialog_message_renew), it) } ?: ""
            )
        }

        /**
         * Uses packetType, not packetName, to choose between the texts, so a null name with a set
         * type is still formatted in.
         */
        private fun packetDetails(context: Context, superiorPackageDetails: SuperiorPackageDetails): String {
            return if (superiorPackageDetails.packetType == null) {
                context.getString(R.string.device_subscription_minutes_premium_dialog_packet_details_next)
            } else {
                String.format(context.getString(R.string.device_subscription_minutes_premium_dialog_packet_details), superiorPackageDetails.packetName)
            }
        }

        /**
         * The free or renew button text depends only on whether packetType is null.
         */
        private fun bottomButtonText(context: Context, superiorPackageDetails: SuperiorPackageDetails): String {
            return if (superiorPackageDetails.packetType == null) {
                context.getString(R.string.device_subscription_minutes_dialog_free_button)
            } else {
                context.getString(R.string.device_subscription_minutes_dialog_renew_button)
            }
        }
    }
}
