package common

import app.dialogs.AppLogger
import io.rong.imlib.RongIMClient

/** Passes the IM client's log lines to the app's log. */
class RongLoggerListener : RongIMClient.RCLogInfoListener {
    override fun onRCLogInfoOccurred(log: String) {
        AppLogger.logVerboseTag("RongIMClient", log)
    }
}
