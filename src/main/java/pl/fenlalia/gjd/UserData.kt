package pl.fenlalia.gjd

/**
 * The logged-in user's data that Child reads (`GJDApplication.getUserData()`): the user's own
 * number and whether sending messages is blocked for the account. Unset until login fills it.
 */
object UserData {
    @JvmStatic var msisdn: String? = null
    @JvmStatic var messagesBlocked: Boolean = false
}
