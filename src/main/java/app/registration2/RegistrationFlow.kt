package app.registration2

import registration.FormState
import registration.UserRegistrationViewState

/** Nothing shown yet: the form's arguments have not come. */
object InitialState : UserRegistrationViewState

/** The registration form is shown with its sections. */
interface InitState : UserRegistrationViewState

/** A section was filled out and kept. */
object Done : UserRegistrationViewState

/** The user went back to the previous section. */
object Back : UserRegistrationViewState

/** One-off results of the registration that the screen acts on once. */
interface FormEvent : UserRegistrationViewState

/** What the user does on the registration screen. */
interface FormIntent

/** Send the registration with the answers kept so far. */
object Start : FormIntent

/** What the user does in one section of the form. */
interface RegistrationIntent

/** A section's states once it is shown. */
interface ViewState : FormState

/** A section with no form yet. */
object IdleState : FormState
