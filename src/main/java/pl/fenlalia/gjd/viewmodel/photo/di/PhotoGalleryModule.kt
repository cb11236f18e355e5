/*
 * Registers PhotoGalleryViewModelImpl with Koin as the PhotoGalleryViewModel, and Koin resolves
 * its ApiHolder from the same module graph.
 */
package pl.fenlalia.gjd.viewmodel.photo.di

import gallery.mvi.PhotoGalleryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pl.fenlalia.gjd.viewmodel.photo.PhotoGalleryViewModelImpl

val photoGalleryModule = module {
    viewModel<PhotoGalleryViewModel> {
        PhotoGalleryViewModelImpl(
            galleryApi = get()
        )
    }
}
