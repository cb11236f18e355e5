package events

/** Which measurement a tracker reports as in progress. */
enum class DeviceMeasurementType { BLOOD, SATURATION, TEMPERATURE }
