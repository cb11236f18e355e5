/*
 * Exposes the Koin module from EditLocalizableModuleKt as a static field.
 */
package pl.fenlalia.gjd.editLocalizable.di;

import org.koin.core.module.Module;

public abstract class EditLocalizableModuleHolder {
   public static final Module module = EditLocalizableModuleKt.getEditLocalizableModule();
}
