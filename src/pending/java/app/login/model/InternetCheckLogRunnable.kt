package app.login.model

import app.dialogs.AppLogger
import pl.fenlalia.gjd.login.viewmodel.AutoLoginViewModel

class InternetCheckLogRunnable(private val viewModel: AutoLoginViewModel) : N4.a_2 {
    override fun run() {
        // Logs a fixed verbose message, tagged with viewModel, on each call to run.
        AppLogger.logVerbose(this.viewModel, "verifyInternetConnection complete")
    }
}
