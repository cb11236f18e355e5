/*
 * Holds one static PrivateConstructorHolder, created with a null argument at class load. The
 * private constructor prevents holder instances.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class PressureViewModelCompanionHolder {
    public static final PrivateConstructorHolder Companion = new PrivateConstructorHolder(null);

    private PressureViewModelCompanionHolder() {
    }
}
