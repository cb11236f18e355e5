package app.map

/** What the main map asks of its localizables view model (`MainMapLocalizableViewModel.onIntent`). */
interface MainMapIntent
