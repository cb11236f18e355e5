package localizationstate

import app.localization2.LocalizationViewState

/** The setting can be switched on and is off: the switch is enabled and unchecked. */
object LocalizationOnViewState : LocalizationViewState
