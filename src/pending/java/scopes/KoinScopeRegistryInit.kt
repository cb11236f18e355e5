/*
 * Holds a private concurrent String-keyed map; the Koin argument is not kept as a property.
 */
package scopes

import org.koin.core.Koin
import java.util.concurrent.ConcurrentHashMap

class KoinScopeRegistryInit(_koin: Koin) {

    private val instances = ConcurrentHashMap<String, Any>()
}
