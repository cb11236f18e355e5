/*
 * Binds the packages order info layout: a ConstraintLayout root with a status text, a progress bar
 * and an icon. inflate builds the tree, and bind looks up the three children in a fixed order,
 * throwing on the first that is absent. The root is exposed twice, as rootView and as
 * orderInfoContainer.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class PackagesOrderInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView statusText;

  /**
   * Same object as rootView, because bind passes the one root into both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout orderInfoContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView iconImage;

  private PackagesOrderInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusText,
      @NonNull ConstraintLayout orderInfoContainer, @NonNull ProgressBar progressBar,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.orderInfoContainer = orderInfoContainer;
    this.progressBar = progressBar;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PackagesOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackagesOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.packages_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackagesOrderInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.titleText;
      // statusText is filled from the view with id titleText, so the field and id names differ.
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast comes after the titleText lookup. A root of the wrong type is therefore only
      // detected once that first child has been found.
      ConstraintLayout orderInfoContainer = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This id carries the layout's prefix, unlike titleText and progressBar above.
      id = R.id.packages_order_info_iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new PackagesOrderInfoBinding(orderInfoContainer, statusText, orderInfoContainer,
          progressBar, iconImage);
    }
    // If several views are missing, the message names the first in the order titleText,
    // progressBar, icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
