/*
 * Single shared PhotoGalleryEntry built with null; the private constructor makes INSTANCE the only
 * object.
 */
package pl.fenlalia.gjd.adapter;

public final class EmptyItem extends PhotoGalleryEntry {
    public static final EmptyItem INSTANCE = new EmptyItem();

    private EmptyItem() {
        super(null);
    }
}
