/*
 * Value holder pairing a Koin scope qualifier with an InstanceRegistry, kept as module.
 */
package app.scope

import org.koin.core.qualifier.Qualifier
import instance.registry.InstanceRegistry

class ScopeBinding(
    val scopeQualifier: Qualifier,
    val module: InstanceRegistry,
)
