package bottomsheet

/** What the localization-type button under a device's position shows. */
interface LocationTypeState
