package scopes

import b6.a_2
import java.util.concurrent.ConcurrentHashMap

class KoinScopeRegistryInit(_koin: a_2) {

    /**
     * Private, so only this class can read or change it.
     */
    private val instances = ConcurrentHashMap<String, Any>()
}
