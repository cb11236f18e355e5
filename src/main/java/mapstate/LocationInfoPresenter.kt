package mapstate

/** Shows a line about the map's location state; the main map hands it its text view. */
interface LocationInfoPresenter
