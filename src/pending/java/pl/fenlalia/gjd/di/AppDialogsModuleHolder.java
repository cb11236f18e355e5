package pl.fenlalia.gjd.di;

import app.util.AppUtils;
import instance.registry.InstanceRegistry;

public abstract class AppDialogsModuleHolder {
   /**
    * Built once on first load of this class; the holder is never instantiated.
    */
   public static final InstanceRegistry module = AppUtils.buildModule(AppDialogsModuleKt$dialogViewModules$1.INSTANCE);
}
