/*
 * Binds the take-photo button item, a LinearLayout root with one ImageView child. bind fails with
 * a NullPointerException naming take_photo_icon when that child is absent, and otherwise returns a
 * binding exposing only the root.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ItemPhotoGalleryTakePhotoButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  private ItemPhotoGalleryTakePhotoButtonBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView icon) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPhotoGalleryTakePhotoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoGalleryTakePhotoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params to the inflation; when attachToParent is true it must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_photo_gallery_take_photo_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGalleryTakePhotoButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.take_photo_icon;
      // Searches the root's descendants only; a root that is not a ViewGroup yields null and ends
      // in the exception below.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a LinearLayout, or it throws
      // ClassCastException.
      return new ItemPhotoGalleryTakePhotoButtonBinding((LinearLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
