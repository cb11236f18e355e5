package app.mvi

/** What the main map asks of its tracker and promotion view model (`MainMapViewModel.dispatch`, `MainMapViewModel2.consumeIntent`). */
interface MainMapIntent
