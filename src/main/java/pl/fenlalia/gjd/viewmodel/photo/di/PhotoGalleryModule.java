/*
 * Exposes the Kotlin-defined Koin photo-gallery module to Java code through a static field.
 */
package pl.fenlalia.gjd.viewmodel.photo.di;

import org.koin.core.module.Module;

public abstract class PhotoGalleryModule {
    public static final Module module = PhotoGalleryModuleKt.getPhotoGalleryModule();
}
