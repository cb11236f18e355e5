/*
 * Declares a Koin module of image singletons: the Application cache directory under the CACHE_DIR
 * qualifier, avatar and app-icon providers that receive it, and PicassoProxy, which is also
 * registered as ImageLoader. HTTP clients are picked by HttpClientType qualifiers, so those named
 * bindings must exist in another module.
 */
package pl.fenlalia.gjd.di

import android.app.Application
import app.image.ContextHolder
import app.dialogs.ImageLoader
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import pl.fenlalia.gjd.image.AppIconProvider
import pl.fenlalia.gjd.image.AttachmentsThumbnailProvider
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.image.PicassoProxy
import pl.fenlalia.gjd.utils.ImageLoader as ImageLoaderHelper
import java.io.File

/**
 * A getter, so each read builds a new module object.
 */
val imageModules
    get() = module {

        // This ImageLoader resolves to the PicassoProxy single bound below.
        single { ImageLoaderHelper(get<ImageLoader>()) }

        single(named("CACHE_DIR")) { get<Application>().cacheDir }

        single { ContextHolder(get()) }
        single {
            LocalizableAvatarProvider(
                get<File>(named("CACHE_DIR")),
                get(),
                get(),
                get(named(HttpClientType.PLAIN_CLIENT))
            )
        }
        single {
            AppIconProvider(
                get<File>(named("CACHE_DIR")),
                get(),
                get()
            )
        }
        single {
            PicassoProxy(
                get(),
                get(named(HttpClientType.AUTHORIZED_CLIENT)),
                get(named(HttpClientType.PLAIN_CLIENT))
            )
        } bind ImageLoader::class
        single { AttachmentsThumbnailProvider(get()) }
    }
