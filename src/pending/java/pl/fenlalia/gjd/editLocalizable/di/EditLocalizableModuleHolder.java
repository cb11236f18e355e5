package pl.fenlalia.gjd.editLocalizable.di;

import app.util.AppUtils;
import instance.registry.InstanceRegistry;

public abstract class EditLocalizableModuleHolder {
   /**
    * Built once on first load of this class; the holder is never instantiated.
    */
   public static final InstanceRegistry module = AppUtils.buildModule(EditLocalizableModuleKt$editLocalizableModule$1.INSTANCE);
}
