/*
 * Builds a Koin module from ViewModelsModuleDefinition's definitions, returning Unit because
 * Kotlin's lambda type requires it.
 */
package pl.fenlalia.gjd.di;

import kotlin.Unit;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ViewModelsModuleHolder {
   public static final Module module = ModuleDSLKt.module(false, m -> { ViewModelsModuleDefinition.INSTANCE.invoke(m); return Unit.INSTANCE; });
}
