package pl.fenlalia.gjd.featureOnboarding.di;

import app.util.AppUtils;
import instance.registry.InstanceRegistry;

public abstract class FeatureOnboardingModuleHolder {
    public static final InstanceRegistry featureOnboardingModule;
    static {
        // Built once when the class is first loaded, so every reader shares this single registry.
        featureOnboardingModule = AppUtils.buildModule(FeatureOnboardingModuleKt$featureOnboardingModule$1.INSTANCE);
    }
}
