/*
 * Exposes the Kotlin-defined Koin add-zone module to Java code through a static field.
 */
package pl.fenlalia.gjd.zones.di;

import org.koin.core.module.Module;

public abstract class AddZoneModule {
    public static final Module module = AddZoneModuleKt.getAddZoneModule();
}
