package app.api2

/** The places service that TorrirenManager is given; the app calls none of its endpoints. */
interface TorrirenApi
