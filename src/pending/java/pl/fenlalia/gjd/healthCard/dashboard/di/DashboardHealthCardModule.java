package pl.fenlalia.gjd.healthCard.dashboard.di;

import app.util.AppUtils;
import instance.registry.InstanceRegistry;

/**
 * The registry is built once, at class initialization, and every reader shares it.
 */
public abstract class DashboardHealthCardModule {
    public static final InstanceRegistry module = AppUtils.buildModule(DashboardHealthCardModuleKt$dashboardHealthCardModule$1.INSTANCE);
}
