/*
 * Bundles a NotificationControlHolder, stored as availableMinutesNotificationFactory, with a
 * ContextHolder, stored as notificationControl.
 */
package app.notifications3

import app.dialogs.ContextHolder
import app.notification.NotificationControlHolder

class AvailableMinutesNotificationHolder(val availableMinutesNotificationFactory: NotificationControlHolder,
                                                  val notificationControl: ContextHolder)
