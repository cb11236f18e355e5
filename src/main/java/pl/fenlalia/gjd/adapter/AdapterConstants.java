/*
 * Holds one shared LocalizableDiffCallback for any caller to reuse.
 */
package pl.fenlalia.gjd.adapter;

public abstract class AdapterConstants {


    public static final LocalizableDiffCallback instance = new LocalizableDiffCallback();
}
