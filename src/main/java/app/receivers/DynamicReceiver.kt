package app.receivers

import android.content.BroadcastReceiver

/**
 * A receiver that [app.dialogs.NotificationChannels.registerReceiver] registers at run time.
 */
abstract class DynamicReceiver : BroadcastReceiver()
