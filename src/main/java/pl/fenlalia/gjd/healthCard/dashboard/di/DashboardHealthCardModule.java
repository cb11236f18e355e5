/*
 * Exposes the Koin module returned by DashboardHealthCardModuleKt as one static field, created on
 * class load.
 */
package pl.fenlalia.gjd.healthCard.dashboard.di;

import org.koin.core.module.Module;

public abstract class DashboardHealthCardModule {
    public static final Module module = DashboardHealthCardModuleKt.getDashboardHealthCardModule();
}
