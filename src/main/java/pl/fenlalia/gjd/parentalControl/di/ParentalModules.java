/*
 * Holds the parental Koin module, fetched once from ParentalModuleKt when the class initializes.
 */
package pl.fenlalia.gjd.parentalControl.di;

import org.koin.core.module.Module;

public abstract class ParentalModules {

    public static final Module parentalModule;

    static {
        parentalModule = ParentalModuleKt.getParentalModule();
    }

}
