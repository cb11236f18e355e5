package app.galvetro.state2

/** What a screen tells GalveTroViewModel. */
interface GalveTroIntent

/** What GalveTroViewModel tells its screen, once each. */
interface ViewEvent

/** GalveTroViewModel's only view state. */
object GalveTroInitializeState

/** The flow ends: the screen closes (OnBackEvent). */
object CloseScreenEvent : GalveTroIntent

/** A screen was shown or its permissions were checked: the flow may move on (OnScreenShownEvent). */
object OnScreenShownIntent : GalveTroIntent

object OnBackEvent : ViewEvent

object OnScreenShownEvent : ViewEvent
