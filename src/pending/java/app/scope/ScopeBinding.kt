package app.scope

import app.koin.KoinQualifier
import instance.registry.InstanceRegistry

/**
 * Pairs a scope qualifier with the instance registry bound under it.
 */
class ScopeBinding(
    val scopeQualifier: KoinQualifier,
    val module: InstanceRegistry,
)
