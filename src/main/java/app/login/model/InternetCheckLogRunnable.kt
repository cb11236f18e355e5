/*
 * RxJava Action that, each time it runs, logs a verbose "verifyInternetConnection complete" line
 * tagged with the held view model.
 */
package app.login.model

import app.dialogs.AppLogger
import pl.fenlalia.gjd.login.viewmodel.AutoLoginViewModel

class InternetCheckLogRunnable(private val viewModel: AutoLoginViewModel) : io.reactivex.functions.Action {
    override fun run() {
        AppLogger.logVerbose(this.viewModel, "verifyInternetConnection complete")
    }
}
