package app.di4

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Koin scope for user-specific data; reused if it already exists, created otherwise.
object UserScopes {

    @JvmStatic
    fun getUserScope(): Scope {
        val koin = GlobalContext.get()
        // The same "USER" string serves as both the scope id and, as a named qualifier, the
        // scope qualifier.
        val scopeQualifier = named("USER")
        val existingScope = koin.getScopeOrNull("USER")
        val scope = existingScope ?: koin.createScope("USER", scopeQualifier, null)
        return scope
    }
}
