/*
 * Holds only a context; it declares no methods or other state.
 */
package app.notification

import android.content.Context

class NotificationChannelsFactory(
    val context: Context
)
