/*
 * Turns a gallery image response into app.model2.Photo objects and pushes them to the
 * PhotoGalleryActivity's view model as an UpdateGalleryPhotosIntent. A null response or a null
 * photo list yields an empty list, so the view model gets an intent on every call, even when
 * nothing came back.
 */
package app.listeners;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import gallery.mvi.UpdateGalleryPhotosIntent;
import models.Photo;
import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.PhotoGalleryActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.GalleryImageResponse;

public final class GalleryImageCallback extends ResponseHandler {
    public final PhotoGalleryActivity activity;

    public GalleryImageCallback(PhotoGalleryActivity photoGalleryActivity) {
        this.activity = photoGalleryActivity;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        GalleryImageResponse galleryImageResponse = (GalleryImageResponse) abstractResponse;
        // Kotlin's EmptyList stays the result when the response or its photo list is null.
        List list = EmptyList.INSTANCE;
        if (galleryImageResponse != null) {
            List<Photo> photos = galleryImageResponse.getPhotos();
            ArrayList arrayList = null;
            if (photos != null) {
                // Sized to the source count; each converted photo keeps only the id and url.
                ArrayList arrayList2 = new ArrayList(photos.size());
                for (Photo photo : photos) {
                    arrayList2.add(new app.model2.Photo(photo.getId(), photo.getUrl()));
                }
                arrayList = arrayList2;
                list = arrayList;
            }
        }
        this.activity.getViewModel().processIntent(new UpdateGalleryPhotosIntent(list));
    }
}
