/*
 * Holds a Koin reference plus two String-keyed maps: instances is concurrent, values is not.
 */
package scopes

import org.koin.core.Koin
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class KoinScopeRegistry(val _koin: Koin) {

    val instances = ConcurrentHashMap<String, Any>()

    val values = HashMap<String, Any>()
}
