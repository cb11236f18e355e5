/*
 * Pairs a context with a ContextHolder and declares nothing else.
 */
package app.notification

import android.content.Context
import app.dialogs.ContextHolder

class NotificationControlHolder(
    val context: Context,
    val notificationControl: ContextHolder
)
