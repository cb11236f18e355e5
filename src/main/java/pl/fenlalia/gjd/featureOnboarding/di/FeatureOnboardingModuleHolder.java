/*
 * Holds the Koin module returned by FeatureOnboardingModuleKt.getFeatureOnboardingModule in a
 * static constant, set once at class load.
 */
package pl.fenlalia.gjd.featureOnboarding.di;

import org.koin.core.module.Module;

public abstract class FeatureOnboardingModuleHolder {
    public static final Module featureOnboardingModule;
    static {
        featureOnboardingModule = FeatureOnboardingModuleKt.getFeatureOnboardingModule();
    }
}
