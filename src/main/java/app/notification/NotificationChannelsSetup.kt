/*
 * Pairs a context with a NotificationChannelsFactory and declares no behavior.
 */
package app.notification

import android.content.Context

class NotificationChannelsSetup(
    val context: Context,
    val notificationChannelsFactory: NotificationChannelsFactory
)
