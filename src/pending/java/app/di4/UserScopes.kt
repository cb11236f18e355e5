package app.di4

import app.util3.AppUtilsKt
import org.koin.core.scope.Scope

// Koin scope for user-specific data; reused if it already exists, created otherwise.
object UserScopes {

    @JvmStatic
    fun getUserScope(): Scope {
        val koin = d6.a_2.a.a()
        // The same "USER" string serves as both the scope id and, converted by stringToKey, the
        // scope qualifier.
        val scopeQualifier = AppUtilsKt.stringToKey("USER")
        val existingScope = koin.a.c.get("USER") as Scope?
        val scope = existingScope ?: koin.a("USER", scopeQualifier, null)
        return scope
    }
}
