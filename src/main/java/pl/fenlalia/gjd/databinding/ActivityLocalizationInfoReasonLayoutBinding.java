/*
 * Wraps activity_localization_info_reason_layout, a LinearLayout that holds one image and two text
 * views, and exposes all three as fields. inflate builds the tree and passes the root to bind.
 * bind finds each child by an id prefixed with the layout name, so these lookups do not share ids
 * with the other localization bindings. It throws with the first id it cannot find.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class ActivityLocalizationInfoReasonLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view with id activity_localization_info_reason_layout_image.
   */
  @NonNull
  public final ImageView image;

  /**
   * Holds the view with id activity_localization_info_reason_layout_text1.
   */
  @NonNull
  public final TextView text1;

  /**
   * Holds the view with id activity_localization_info_reason_layout_text2.
   */
  @NonNull
  public final TextView text2;

  private ActivityLocalizationInfoReasonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizationInfoReasonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizationInfoReasonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; addView attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_localization_info_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizationInfoReasonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is image, text1, text2, and the first null ends the search with id set to
    // that view's resource.
    missingId: {
      id = R.id.activity_localization_info_reason_layout_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.activity_localization_info_reason_layout_text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.activity_localization_info_reason_layout_text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityLocalizationInfoReasonLayoutBinding((LinearLayout) rootView, image, text1,
          text2);
    }
    // Only a break reaches this point; the missing id's resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
