/*
 * Collects definition factories in a map keyed by AppUtils.buildScopeKey, and single-instance
 * factories in a set. Each registry gets its identity from a random UUID made at construction. Two
 * registries are equal only when they share that UUID, so equality and hashing ignore every
 * collection and the started flag.
 */
package instance.registry

import app.di3.DefinitionFactory
import app.util.AppUtils
import org.koin.core.instance.SingleInstanceFactory
import java.util.UUID

class InstanceRegistry(val started: Boolean = false) {
    val scopeId: String = UUID.randomUUID().toString()

    val instanceFactories = HashSet<SingleInstanceFactory<*>>()

    val factoriesByMapping = HashMap<String, DefinitionFactory<*>>()

    val eagerInstances = HashSet<Any>()

    val entries = ArrayList<Any>()

    fun registerFactory(instanceFactory: DefinitionFactory<*>) {
        val keyRepresentation = instanceFactory.definition
        // The key is built from the definition's b, c and a in that order; a later factory with
        // the same key replaces the earlier one.
        val values = AppUtils.buildScopeKey(keyRepresentation.b, keyRepresentation.c, keyRepresentation.a)
        putFactory(values, instanceFactory)
    }

    fun addInstance(instanceFactory: SingleInstanceFactory<*>) {
        instanceFactories.add(instanceFactory)
    }

    fun putFactory(mapping: String, factory: DefinitionFactory<*>) {
        factoriesByMapping[mapping] = factory
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || InstanceRegistry::class.java != other.javaClass) return false

        val that = other as InstanceRegistry

        if (scopeId != that.scopeId) return false

        return true
    }

    override fun hashCode(): Int {
        return scopeId.hashCode()
    }
}
