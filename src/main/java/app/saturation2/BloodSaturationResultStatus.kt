package app.saturation2

/** The last blood-oxygen measurement as the saturation screen handles it: [ValidResult] or [NoResult]. */
interface BloodSaturationResultStatus
