package app.network.crypto

import io.reactivex.subjects.Subject

/** Tells each new decryption key. */
interface KeyListener {
    val keySubject: Subject<String>
}
