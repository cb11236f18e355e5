/*
 * Holds the BTS data Koin module in a static field for Java code.
 */
package pl.fenlalia.gjd.mainmap.di;

import org.koin.core.module.Module;

public abstract class BtsDataModule {
    
    public static final Module module = BtsDataModuleKt.getBtsDataModule();
    
}
