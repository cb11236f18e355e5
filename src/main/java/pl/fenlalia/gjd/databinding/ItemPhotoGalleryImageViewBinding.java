/*
 * Binds the photo-gallery image item, a ConstraintLayout root containing a ShapeableImageView and
 * a plain ImageView. bind looks up shapeable_image, then image_view, and builds the binding only
 * if both exist. Otherwise it throws a NullPointerException naming the first absent ID. inflate
 * creates the tree from the item layout and delegates to bind.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import pl.fenlalia.gjd.R;

public final class ItemPhotoGalleryImageViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView shapeableImage;

  @NonNull
  public final ImageView imageView;

  private ItemPhotoGalleryImageViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView shapeableImage, @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.shapeableImage = shapeableImage;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPhotoGalleryImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoGalleryImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater; attaching, when requested, is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_gallery_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGalleryImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shapeable_image;
      // The target type is inferred from the assignment, so a view of another class under this ID
      // throws ClassCastException here rather than returning null.
      ShapeableImageView shapeableImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImage == null) {
        break missingId;
      }

      id = R.id.image_view;
      // Runs only after shapeable_image was found; if both are missing, the message names
      // shapeable_image.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemPhotoGalleryImageViewBinding((ConstraintLayout) rootView, shapeableImage,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
