package app.core

/**
 * The minutes states of a tracker (limit and used, no limit, unavailable) extend it; it is abstract,
 * so it cannot be instantiated directly.
 */
abstract class NonInstantiableBase(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
