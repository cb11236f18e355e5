package pl.fenlalia.gjd.healthCard.pulse.di;

import instance.registry.InstanceRegistry;
import app.util.AppUtils;

public abstract class PulseDiModule {
    /**
     * Built once when the class initialises; every reader shares this one registry.
     */
    public static final InstanceRegistry pulseModule = AppUtils.buildModule(PulseModuleKt$pulseModule$1.a);
}
