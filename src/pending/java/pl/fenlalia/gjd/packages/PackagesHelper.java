/*
 * Shares one PackageActionsCompanion instance through a static field. The private constructor
 * blocks outside instantiation.
 */
package pl.fenlalia.gjd.packages;

public final class PackagesHelper {
    public static final PackageActionsCompanion helper = new PackageActionsCompanion(null);
    
    private PackagesHelper() {
    }
}
