package pl.fenlalia.gjd.di;

import app.util.AppUtils;
import instance.registry.InstanceRegistry;

public abstract class SharedPreferencesModuleHolder {
   /**
    * Built once on first load of this class; the holder is never instantiated.
    */
   public static final InstanceRegistry module = AppUtils.buildModule(SharedPreferencesModuleKt$sharedPreferencesModule$1.INSTANCE);
}
