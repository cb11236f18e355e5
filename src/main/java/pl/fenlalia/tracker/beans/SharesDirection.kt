package pl.fenlalia.tracker.beans

/**
 * ShareLocationInfoResponse parcels this by constant name, so names rather than order identify
 * values.
 */
enum class SharesDirection { INBOUND, OUTBOUND }
