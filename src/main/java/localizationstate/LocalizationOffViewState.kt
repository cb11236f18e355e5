package localizationstate

import app.localization2.LocalizationViewState

/** The setting can't be switched on yet (no zone to use): the switch is disabled and the add-zone action shown. */
object LocalizationOffViewState : LocalizationViewState
