/*
 * Exposes the Koin subscription module from AppSubscriptionModuleKt as a static field.
 */
package pl.fenlalia.gjd.di;

import org.koin.core.module.Module;

public abstract class AppSubscriptionModuleHolder {
   public static final Module module = AppSubscriptionModuleKt.getSubscriptionModule();
}
