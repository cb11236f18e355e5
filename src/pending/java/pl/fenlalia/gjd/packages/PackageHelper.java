/*
 * Shares one PackagesUtils instance through a static field. The private constructor blocks outside
 * instantiation.
 */
package pl.fenlalia.gjd.packages;

public final class PackageHelper {
    public static final PackagesUtils helper = new PackagesUtils(null);
    
    private PackageHelper() {
    }
}
