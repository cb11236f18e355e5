package app.classnames

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Resolves JVM class names, caching them globally.
 */
public object ClassNames {

    // Global cache for KClass -> JVM class name
    private val nameCache = ConcurrentHashMap<KClass<*>, String>()

    /**
     * Returns the JVM class name of [c], caching results globally.
     */
    public fun jvmNameOf(c: KClass<*>): String {
        // Try cache first
        val cached = nameCache[c]
        // Check and put are not atomic; two threads may both resolve, but both store the same
        // name.
        if (cached != null) return cached

        // Nested classes give the binary name with '$', e.g. Outer$Inner.
        val name = c.java.name

        // Store in cache for future lookups
        nameCache[c] = name
        return name
    }

} // object ClassNames
