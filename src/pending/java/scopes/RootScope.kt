/*
 * Creates one root Scope with the _root_ qualifier and id at construction. It registers that Scope
 * by rootScope.a in scopeIds and by rootScope.b in scopes.
 */
package scopes

import org.koin.core.Koin
import qualifier.ClientQualifier
import org.koin.core.scope.Scope
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

class RootScope(val _koin: Koin) {

    companion object {
        // Scope qualifier
        val rootQualifier = ClientQualifier("_root_")
    }

    val scopeIds = HashSet<Any>()

    val scopes = ConcurrentHashMap<Any, Scope>()

    val rootScope: Scope =
        Scope(
            rootQualifier,
            "_root_",
            true,
            _koin
        )

    /**
     * Kotlin runs initialisers in declaration order, so this block must stay below rootScope.
     */
    init {
        // Register the root scope in both collections
        scopeIds += rootScope.a
        scopes += rootScope.b to rootScope
    }
}
