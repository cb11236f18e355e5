package pl.fenlalia.gjd.smartAssistant;

import instance.registry.InstanceRegistry;
import app.util.AppUtils;

public abstract class SmartAssistantDiModule {
    /**
     * Created once when the class loads and shared by every reader of this field.
     */
    public static final InstanceRegistry smartAssistantModule = AppUtils.buildModule(SmartAssistantModuleKt$smartAssistantModule$1.instance);
}
