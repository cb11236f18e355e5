package app.notifications3

import app.core.EventSubjectHolder
import com.google.gson.Gson

/**
 * Pairs a Gson instance with an EventSubjectHolder and adds no behaviour.
 */
internal class PushDataDeps(val gson: Gson,
                            val activityPushHandler: EventSubjectHolder)
