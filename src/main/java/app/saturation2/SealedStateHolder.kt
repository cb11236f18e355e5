/*
 * A closed base class whose subclasses must be declared in this package and module.
 */
package app.saturation2

internal sealed class SealedStateHolder
