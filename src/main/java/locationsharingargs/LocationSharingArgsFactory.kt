package locationsharingargs

/** Location sharing's arguments as the main map injects them (not read yet). */
class LocationSharingArgsFactory
