/*
 * Exposes one ZoneItemDiffCallback, built once at class load, for shared use.
 */
package app.defaults;

public abstract class DefaultHolder {

    public static final ZoneItemDiffCallback INSTANCE = new ZoneItemDiffCallback();
}
