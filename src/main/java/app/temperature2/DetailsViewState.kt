package app.temperature2

/** State of the measurement details under the temperature history chart. */
interface DetailsViewState
