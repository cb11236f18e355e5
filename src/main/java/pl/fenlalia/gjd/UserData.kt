package pl.fenlalia.gjd

/**
 * The logged-in user's data that Child reads (`GJDApplication.getUserData()`): the user's own
 * number and whether sending messages is blocked for the account. Unset until login fills it.
 */
object UserData {
    @JvmStatic var msisdn: String? = null
    @JvmStatic var messagesBlocked: Boolean = false

    /** When the account's data last changed on the server (ms); the main map reloads when it is newer than its load. */
    @JvmStatic var lastDataChangeTime: Long = 0
}
