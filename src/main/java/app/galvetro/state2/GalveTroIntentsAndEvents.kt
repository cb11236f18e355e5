package app.galvetro.state2


/** What the settings screen sends GalveTroSettingsViewModel. */
interface PhoneIntent

/** What the precise-locating widget sends PreciseLocatingViewModel. */
interface ViewIntent

/** What the area-locating widget sends AreaLocatingViewModel. */
interface AreaLocatingIntent

/** One-shot events of the three locating view models. */
interface GalveTroSettingsEvent
interface PreciseLocatingEvent
interface AreaLocatingEvent

/** Turn precise locating on after the permissions check. */
object IntentActivatePreciseLocating : ViewIntent

/** Turn precise locating on without the permissions check (the permissions were just granted). */
object IntentActivateAction : ViewIntent

/** Turn precise locating off (confirmed in its dialog). */
object IntentDisablePreciseLocating : ViewIntent

/** The area-locating switch was turned off / on. */
object LocationSettingsDisabled : AreaLocatingIntent
object LocationSettingsEnabled : AreaLocatingIntent

/** Ask the server for the SMS that turns area locating on. */
object ActivateAreaLocalizingSmsDataIntent : AreaLocatingIntent

/** Turn area locating off (confirmed in its dialog). */
object DisableAreaLocatingIntent : AreaLocatingIntent

/** The settings screen's dialog for turning area locating on (no phone change needed). */
object ShowAreaLocatingEnablingDialogEvent : AreaLocatingEvent
/** Unread: the screen reads ShowLocatingDisabledDialogEvent. */
object ShowLocatingDisablingDialogEvent : PreciseLocatingEvent

/** Where GalveTroActivity starts: the intro, the settings, or buying the package. */
object LocatingIntroState : LocatingViewState
object GalveTroAccessGrantedState : LocatingViewState
object GalveTroAccessDeniedState : LocatingViewState
