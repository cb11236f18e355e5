/*
 * Holds the pulse Koin module, read once at class initialization.
 */
package pl.fenlalia.gjd.healthCard.pulse.di;

import org.koin.core.module.Module;

public abstract class PulseDiModule {
    public static final Module pulseModule = PulseModuleKt.getPulseModule();
}
