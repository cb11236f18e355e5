/*
 * Holds one shared NonInstantiable, built with a null argument.
 */
package app.core;

public final class SharedDefaults {
    public static final NonInstantiable DEFAULT = new NonInstantiable(null);
}
