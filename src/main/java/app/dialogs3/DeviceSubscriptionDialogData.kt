/*
 * Holds the texts, subscription data and actions for a subscription dialog; the subclasses compute
 * the texts from a context.
 */
package app.dialogs3

import app.core.DeviceSubscriptionData

open class DeviceSubscriptionDialogData(
    val dialogTitle: String,
    val dialogMessage: String,
    val dialogMessageDetails: String,
    val bottomButtonText: String,
    val deviceSubscriptionData: DeviceSubscriptionData,
    val dialogActions: DialogActions
)
