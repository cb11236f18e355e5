/*
 * Binds a medium event-details list item that shows a rounded image with a title and subtitle,
 * backed by R.layout.welsa_vel_event_details_list_item_medium_app. inflate creates the view and
 * forwards it to bind. bind finds the image, subtitle and title in that order and throws a
 * NullPointerException naming the first ID that is absent.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import pl.fenlalia.gjd.R;

public final class WelsaVelEventDetailsListItemMediumAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A RoundedImageView from the makeramen library, so the layout must declare that class for this
   * ID.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private WelsaVelEventDetailsListItemMediumAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelsaVelEventDetailsListItemMediumAppBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelsaVelEventDetailsListItemMediumAppBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.welsa_vel_event_details_list_item_medium_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelsaVelEventDetailsListItemMediumAppBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.welsa_vel_event_details_list_item_medium_app_image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // subtitleText uses the plain subtitleText ID. R.id constants are shared across layouts, so
      // this value is the same one other layouts using that ID rely on.
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.welsa_vel_event_details_list_item_medium_app_titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new WelsaVelEventDetailsListItemMediumAppBinding((ConstraintLayout) rootView, image,
          subtitleText, titleText);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
