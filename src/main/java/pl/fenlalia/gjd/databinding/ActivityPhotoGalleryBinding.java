package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

/**
 * Binding for activity_photo_gallery: the photo grid and the loader over it.
 */
public final class ActivityPhotoGalleryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar activityPhotoGalleryLoader;

  @NonNull
  public final RecyclerView activityPhotoGalleryRecycler;

  private ActivityPhotoGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar activityPhotoGalleryLoader,
      @NonNull RecyclerView activityPhotoGalleryRecycler) {
    this.rootView = rootView;
    this.activityPhotoGalleryLoader = activityPhotoGalleryLoader;
    this.activityPhotoGalleryRecycler = activityPhotoGalleryRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_photo_gallery_loader;
      ProgressBar activityPhotoGalleryLoader = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoGalleryLoader == null) {
        break missingId;
      }

      id = R.id.activity_photo_gallery_recycler;
      RecyclerView activityPhotoGalleryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoGalleryRecycler == null) {
        break missingId;
      }

      return new ActivityPhotoGalleryBinding((FrameLayout) rootView, activityPhotoGalleryLoader,
          activityPhotoGalleryRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
