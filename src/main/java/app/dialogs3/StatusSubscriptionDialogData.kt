/*
 * Computes the texts of the status subscription dialog and passes them with the data and actions
 * to DeviceSubscriptionDialogData. The helpers live in the companion because they run as arguments
 * to the superclass constructor, before the object exists. The message contains the tracker name
 * and an optional renewal sentence. The packet details and button text follow the same null packet
 * type rule as the minutes dialog and reuse its string resources.
 */
package app.dialogs3

import android.content.Context
import app.core.DeviceSubscriptionData
import app.core.SuperiorPackageDetails
import pl.fenlalia.gjd.R

class StatusSubscriptionDialogData(
    context: Context,
    deviceSubscriptionData: DeviceSubscriptionData,
    dialogActions: DialogActions
) : DeviceSubscriptionDialogData(
    context.getString(R.string.device_subscription_status_dialog_title),
    statusMessage(context, deviceSubscriptionData),
    packetDetails(context, deviceSubscriptionData.superiorPackageDetails),
    bottomButtonText(context, deviceSubscriptionData.superiorPackageDetails),
    deviceSubscriptionData,
    dialogActions
) {
    companion object {
        private fun statusMessage(context: Context, deviceSubscriptionData: DeviceSubscriptionData): String {
            val packageDetails = deviceSubscriptionData.superiorPackageDetails
            // The template gets the tracker name, then the renewal sentence with the date filled
            // in. When renewDate is null, the second slot gets an empty string, so the message
            // ends after the name part.
            return String.format(
                context.getString(R.string.device_subscription_status_dialog_message),
                deviceSubscriptionData.gpsTracker.name,
                packageDetails.renewDate?.let { String.format(context.getString(R.string.device_subscription_dialog_message_renew), it) } ?: ""
            )
        }

        /**
         * A null packetType selects the "next" details text; any type formats packetName into the
         * premium details template.
         */
        private fun packetDetails(context: Context, superiorPackageDetails: SuperiorPackageDetails): String {
            return if (superiorPackageDetails.packetType == null) {
                context.getString(R.string.device_subscription_minutes_premium_dialog_packet_details_next)
            } else {
                String.format(context.getString(R.string.device_subscription_minutes_premium_dialog_packet_details), superiorPackageDetails.packetName)
            }
        }

        /**
         * The button reads "free" when there is no packet type and "renew" otherwise, using the
         * same resources as the minutes dialog.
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
