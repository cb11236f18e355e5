package app.notifications3

import app.dialogs.ContextHolder
import app.notification.IncomingCallIntentFactory
import pl.fenlalia.gjd.utils.PowerManagerUtils

/**
 * Groups the intent factory, ContextHolder and PowerManagerUtils so they are passed together.
 */
class IncomingCallNotificationDeps(
    val incomingCallNotificationFactory: IncomingCallIntentFactory,
    val notificationControl: ContextHolder,
    val powerManagerUtils: PowerManagerUtils
    )
