package app.locating.ui

/** The locate-my-phone settings header: nothing known yet, no package, locating off, permissions missing, or on. */
interface GalveTroHeaderViewState

object IdleViewState : GalveTroHeaderViewState
object BuyPackageViewState : GalveTroHeaderViewState
object LocatingDisabledViewState : GalveTroHeaderViewState
object GrantPermissionsViewState : GalveTroHeaderViewState
