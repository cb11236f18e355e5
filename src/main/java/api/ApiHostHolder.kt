package api

/**
 * Holds the session key of the logged-in user, which the GJD frames (sk), the servlets (sId) and the silent requests
 * (Bearer) carry; empty when no one is logged in.
 */
class ApiHostHolder {
    @Volatile
    var apiHost: String = ""
}
