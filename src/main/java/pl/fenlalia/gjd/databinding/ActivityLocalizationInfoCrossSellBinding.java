/*
 * Wraps activity_localization_info_cross_sell and exposes only its LinearLayout root. inflate
 * builds the tree and hands it to bind. bind requires three children, an image with a
 * layout-specific id plus the shared headline and imageCaption ids, and throws with the first one
 * not found.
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

public final class ActivityLocalizationInfoCrossSellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The image and both text views arrive after bind has checked them; only the root is kept.
   */
  private ActivityLocalizationInfoCrossSellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizationInfoCrossSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizationInfoCrossSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and addView attaches the
    // root only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_localization_info_cross_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizationInfoCrossSellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_localization_info_cross_sell_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // R.id.headline and R.id.imageCaption are the same id resources that the add-zone binding
      // looks up, so both layouts must declare them.
      id = R.id.headline;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.imageCaption;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout; otherwise it throws
      // ClassCastException after all three lookups succeed.
      return new ActivityLocalizationInfoCrossSellBinding((LinearLayout) rootView, image, text1,
          text2);
    }
    // id names the lookup that broke out of the block, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
