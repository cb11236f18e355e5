/*
 * Abstract name-and-version pair that LibraryInfo formats as name/version.
 */
package app.components;

public abstract class LibraryDescriptor {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
