package zonescontract

import app.zones3.DismissEffect

/** What the add-first-zone screen asks of its view model. */
sealed interface ZoneAccessIntent {
    /** Whether the account's package allows one more zone. */
    object CheckAccess : ZoneAccessIntent
}

/** The add-first-zone screen's view state. */
typealias ZoneAccessViewState = DismissEffect
