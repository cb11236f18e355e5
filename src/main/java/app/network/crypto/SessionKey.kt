/*
 * Holds a session key whose changes are pushed through a publish subject to current subscribers.
 */
package app.network.crypto

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class SessionKey : KeyProvider, KeyListener {

    private val keyDelegate = KeyDelegate("", this)

    override val keySubject: Subject<String> = PublishSubject.create()

    override var key by keyDelegate

}
