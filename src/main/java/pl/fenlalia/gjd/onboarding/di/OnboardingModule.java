/*
 * Holds the onboarding Koin module, built once at class load, for Java code.
 */
package pl.fenlalia.gjd.onboarding.di;

import org.koin.core.module.Module;

public abstract class OnboardingModule {
    
    public static final Module module = OnboardingModuleKt.onboardingModule();
    
}
