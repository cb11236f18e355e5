package app.core

/**
 * A sealed class is abstract, so it cannot be instantiated directly.
 */
internal sealed class NonInstantiableBase
