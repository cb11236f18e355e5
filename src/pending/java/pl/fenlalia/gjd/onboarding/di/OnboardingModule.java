package pl.fenlalia.gjd.onboarding.di;

import app.util.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class OnboardingModule {
    
    /**
     * Built once when the class is first loaded, from this feature's definition block.
     */
    public static final InstanceRegistry module = AppUtils.buildModule(OnboardingModuleKt$onboardingModule$1.INSTANCE);
    
}
