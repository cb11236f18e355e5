/*
 * Exposes the Koin smart-assistant module to Java through a static constant.
 */
package pl.fenlalia.gjd.smartAssistant;

import org.koin.core.module.Module;

public abstract class SmartAssistantDiModule {
    public static final Module smartAssistantModule = SmartAssistantModuleKt.getSmartAssistantModule();
}
