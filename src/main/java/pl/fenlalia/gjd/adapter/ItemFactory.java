/*
 * Exposes one shared PhotoGalleryDiffCallback as a static constant, built once when the class
 * loads.
 */
package pl.fenlalia.gjd.adapter;

public abstract class ItemFactory {
    public static final PhotoGalleryDiffCallback DEFAULT_ITEM = new PhotoGalleryDiffCallback();
}
