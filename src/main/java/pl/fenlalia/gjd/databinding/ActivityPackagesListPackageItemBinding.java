/*
 * Binds one row of the packages list from the activity_packages_list_package_item layout, exposing
 * the root LinearLayout, the title text and the detail text. bind requires four children, two
 * images and two texts, before it builds an instance. Because each inflate call returns a new
 * instance over new views, a list can inflate one binding per row and fill its texts separately.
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

/**
 * A view binding class for the layout file R.layout.activity_packages_list_package_item.
 */
public final class ActivityPackagesListPackageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  /**
   * Both ImageView arguments are checked by bind but not kept, so only the two TextViews and the
   * root are reachable through fields.
   */
  private ActivityPackagesListPackageItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull ImageView arrowImage, @NonNull TextView detailText) {
    this.root = root;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPackagesListPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackagesListPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a row, parent is usually the list container: it supplies the layout params, and
    // attachToParent decides whether the row is added to it straight away.
    View root = inflater.inflate(R.layout.activity_packages_list_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackagesListPackageItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The icon uses the packageIconImage ID, and the two texts use packageTitleText and
      // packageDetailText.
      id = R.id.packageIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.packageTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This lookup uses the shared iconImage ID but stores the result as arrowImage; the error
      // message would name iconImage.
      id = R.id.iconImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.packageDetailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new ActivityPackagesListPackageItemBinding((LinearLayout) rootView, iconImage,
          titleText, arrowImage, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
