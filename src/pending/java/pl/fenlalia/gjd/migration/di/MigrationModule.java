package pl.fenlalia.gjd.migration.di;

import app.util.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class MigrationModule {
    
    /**
     * Built once when the class is first loaded, from this feature's definition block.
     */
    public static final InstanceRegistry module = AppUtils.buildModule(MigrationModuleKt$appMigrationModule$1.INSTANCE);
    
}
