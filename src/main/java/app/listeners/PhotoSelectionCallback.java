/*
 * Completes a photo deletion once the server acknowledges it. It closes the activity's action mode
 * if one is open and tells the view model which photos were removed, using a PhotosDeletedIntent.
 */
package app.listeners;

import android.view.ActionMode;

import java.util.List;

import app.model2.Photo;
import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.PhotoGalleryActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;
import gallery.mvi.PhotosDeletedIntent;

public final class PhotoSelectionCallback extends ResponseHandler {

    public final PhotoGalleryActivity activity;
    /**
     * The photos whose deletion was requested; they go to the view model as given.
     */
    public final List<Photo> photos;

    public PhotoSelectionCallback(PhotoGalleryActivity photoGalleryActivity, List<Photo> list) {
        this.activity = photoGalleryActivity;
        this.photos = list;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        EmptyResponse emptyResponse = (EmptyResponse) abstractResponse;
        PhotoGalleryActivity photoGalleryActivity = this.activity;
        ActionMode actionMode = photoGalleryActivity.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
        // Cleared after finish, so later code sees no active selection mode.
        photoGalleryActivity.actionMode = null;
        photoGalleryActivity.getViewModel().processIntent(new PhotosDeletedIntent(this.photos));
    }
}
