package errors

import java.lang.reflect.Method

/**
 * Holds Throwable's addSuppressed(Throwable), found once by reflection; null when the runtime's
 * Throwable lacks it.
 */
internal object ThrowableSuppression {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod =
                methods.find { it.name == "addSuppressed" && (it.parameterTypes.singleOrNull() == Throwable::class.java) }
        // getSuppressed is looked up as well, but the result is not kept
        methods.find { it.name == "getSuppressed" }
    }
}
