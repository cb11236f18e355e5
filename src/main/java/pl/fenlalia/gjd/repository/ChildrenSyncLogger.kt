/*
 * Writes a verbose log entry marking that children were synchronized; the list itself is not read.
 */
package pl.fenlalia.gjd.repository

import app.dialogs.AppLogger
import pl.fenlalia.tracker.beans.Child

object ChildrenSyncLogger : (List<Child>) -> Unit {
    override fun invoke(children: List<Child>) {
        AppLogger.logVerboseTag("loginCompletable", "synchronizeChildren")
    }
}
