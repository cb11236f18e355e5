package pl.fenlalia.gjd.di;

import app.util.AppUtils;
import instance.registry.InstanceRegistry;

public abstract class MapModuleHolder {
   /**
    * Built once on first load of this class; the holder is never instantiated.
    */
   public static final InstanceRegistry module = AppUtils.buildModule(MapModuleKt$mapModule$1.INSTANCE);
}
