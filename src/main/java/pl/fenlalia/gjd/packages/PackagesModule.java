/*
 * Holds the packages Koin module in a static field for Java code.
 */
package pl.fenlalia.gjd.packages;


import org.koin.core.module.Module;

public abstract class PackagesModule {
    
    public static final Module module = PackagesModuleKt.getPackagesModule();
    
}
