package registration

/** The states of the registration form screen as a whole (UserRegistrationViewModel). */
interface UserRegistrationViewState

/** The states of one section of the registration form (UserRegistrationSectionViewModel). */
interface FormState
