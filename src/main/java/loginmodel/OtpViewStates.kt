package loginmodel

import app.login.model.OtpViewState

/** The view states of the one-time code screen under the name its view model gives them. */
typealias AutoLoginOtpViewState = OtpViewState

/** Waiting for the code: from the SMS or typed by the user. */
object AwaitingOtpViewState : OtpViewState

/** The typed code could not be sent or was not accepted. */
object OtpSendFailedViewState : OtpViewState
