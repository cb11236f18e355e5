/*
 * Sealed type with a private constructor, so it exists only through subclasses.
 */
package app.map

sealed class NonInstantiableHolder private constructor()
