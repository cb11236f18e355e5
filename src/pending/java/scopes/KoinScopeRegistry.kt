package scopes

import b6.a_2
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class KoinScopeRegistry(val _koin: a_2) {

    /**
     * Safe for concurrent reads and writes without an external lock.
     */
    val instances = ConcurrentHashMap<String, Any>()

    val values = HashMap<String, Any>()
}
