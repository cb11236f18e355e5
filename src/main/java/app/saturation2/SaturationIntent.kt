package app.saturation2

/** What the blood-oxygen measurement screen asks its view model to do. */
interface SaturationIntent
