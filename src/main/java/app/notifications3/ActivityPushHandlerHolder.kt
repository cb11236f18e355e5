/*
 * Wraps a single EventSubjectHolder, exposed as activityPushHandler.
 */
package app.notifications3

import app.core.EventSubjectHolder

class ActivityPushHandlerHolder(val activityPushHandler: EventSubjectHolder)
