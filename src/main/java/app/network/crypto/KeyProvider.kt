package app.network.crypto

/** Gives the session's decryption key (Base64). */
interface KeyProvider {
    val key: String
}
