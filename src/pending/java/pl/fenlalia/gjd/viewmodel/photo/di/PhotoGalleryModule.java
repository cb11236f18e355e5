package pl.fenlalia.gjd.viewmodel.photo.di;

import app.util.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class PhotoGalleryModule {
    /**
     * Photo-gallery registry, built once when the class loads.
     */
    public static final InstanceRegistry module = AppUtils.buildModule(PhotoGalleryModuleKt$photoGalleryModule$1.INSTANCE);
}
