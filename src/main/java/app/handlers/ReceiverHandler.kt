package app.handlers

import android.content.BroadcastReceiver

/**
 * A receiver that [app.dialogs.NotificationChannels.registerReceiver] registers at run time.
 */
abstract class ReceiverHandler : BroadcastReceiver()
