package app.map

/** Holds the map's selection of localizables whose routes are shown (LocalizableSelection). */
interface ChildRouteHolder
