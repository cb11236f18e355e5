package mainmap

/** The view state of MainMapViewModel2 (it holds only the initial state, MainMapInitViewState). */
interface MainMapViewState
