package app.saturation2

/** A one-off event of the blood-oxygen screens (shown once, not kept as state). */
interface SaturationViewEvent
