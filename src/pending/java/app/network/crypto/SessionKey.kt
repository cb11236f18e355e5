package app.network.crypto

import app.util.LocalizableSubject

class SessionKey : KeyProvider, KeyListener {

    /**
     * The delegate keeps this instance, so setting key notifies keySubject below.
     */
    private val keyDelegate = KeyDelegate("", this)

    override val keySubject = LocalizableSubject()

    override var key by keyDelegate

}
