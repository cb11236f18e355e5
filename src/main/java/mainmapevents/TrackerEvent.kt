package mainmapevents

/** What the main map asks of its tracker view model (`MainMapViewModel.dispatch`). */
interface TrackerEvent
