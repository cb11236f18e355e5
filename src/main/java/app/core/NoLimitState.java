/*
 * Single shared NonInstantiableBase value, built once with a null argument.
 */
package app.core;

public final class NoLimitState extends NonInstantiableBase {
    public static final NoLimitState INSTANCE = new NoLimitState();

    private NoLimitState() {
        super(null);
    }
}
