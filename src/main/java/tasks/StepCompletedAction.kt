package tasks

import app.dialogs.AppLogger
import io.reactivex.functions.Action

/** Logs that step [step] of the after-login chain has completed. */
class StepCompletedAction(private val step: Int) : Action {
    override fun run() {
        AppLogger.logVerboseTag("loginCompletable", "step $step completed")
    }
}
