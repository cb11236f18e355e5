/*
 * Binds the rounded_image_with_circle_grey_border layout: inflate builds the tree and bind looks
 * up its single required child, the RoundedImageView with ID iconImage, keeping it with the
 * ConstraintLayout root.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

public final class RoundedImageWithCircleGreyBorderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView roundedImage;

  private RoundedImageWithCircleGreyBorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView roundedImage, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.roundedImage = roundedImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedImageWithCircleGreyBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedImageWithCircleGreyBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the root gets the parent's layout params without being
    // attached twice; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.rounded_image_with_circle_grey_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedImageWithCircleGreyBorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconImage;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      // The cast runs only after iconImage is found, so a missing image is reported by its ID
      // before any mismatch in the root's type shows up as ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new RoundedImageWithCircleGreyBorderBinding((ConstraintLayout) rootView, roundedImage,
          root);
    }
    // Only iconImage can reach this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
