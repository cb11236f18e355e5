package app.api2

/** The driver's JSON API (RetrofitType.GJD_DRIVER); the app calls none of its endpoints through this interface. */
interface GjdDriverApi
