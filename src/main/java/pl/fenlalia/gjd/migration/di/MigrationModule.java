/*
 * Holds the app migration Koin module in a static field for Java code.
 */
package pl.fenlalia.gjd.migration.di;

import org.koin.core.module.Module;

public abstract class MigrationModule {
    
    public static final Module module = MigrationModuleKt.getAppMigrationModule();
    
}
