package app.core

/** Keeps the app token, made once per installation (sent to the authorization server at start). */
interface LocalStore {
    fun getAppToken(): String
}
