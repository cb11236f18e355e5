package app.ui.error

/** No network: nothing was shown. */
object NoNetworkResult : EmptyUiError()

/** The session was refused: the app restarts from its launcher. */
object UnauthorizedResult : EmptyUiError()

/** Any other error, shown as a toast when it has a text. */
object UnknownErrorResult : EmptyUiError()
