package addnewdevice.state

/** The phone-number page's button was pressed: its error is cleared. */
object ButtonClickedEvent : LoginState

/** Nothing to change on the phone-number page. */
object ShowLoadingViewState : LoginState

/** The number typed is a phone number: the user confirms it. */
object ConfirmNumberEvent : LocationRunningInfoProvider

/** The number typed is no phone number. */
object InvalidNumberEvent : LocationRunningInfoProvider

/** The number was saved. */
object NumberVerifiedEvent : LocationRunningInfoProvider

/** A save failed: the page's buttons work again. */
object ShowLoadingEvent : LocationRunningInfoProvider
