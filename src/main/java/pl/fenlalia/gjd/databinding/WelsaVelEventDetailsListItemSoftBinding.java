/*
 * Binds a soft-style event-details list item with a rounded image, title, subtitle and time,
 * backed by R.layout.welsa_vel_event_details_list_item_soft. inflate creates the view and passes
 * it to bind. bind finds each required child in order and throws a NullPointerException naming the
 * first missing ID. Several of those IDs carry names from the medium-app item layout.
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

public final class WelsaVelEventDetailsListItemSoftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView subtitleText;

  /**
   * The only field this item has beyond the medium-app item's image, title and subtitle.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private WelsaVelEventDetailsListItemSoftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull TextView subtitleText,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelsaVelEventDetailsListItemSoftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelsaVelEventDetailsListItemSoftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.welsa_vel_event_details_list_item_soft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelsaVelEventDetailsListItemSoftBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it set to the ID that failed.
    missingId: {
      // Uses the ID named for the medium-app item. Because R.id values are shared across layouts,
      // this soft layout must declare a view with that same ID.
      id = R.id.welsa_vel_event_details_list_item_medium_app_image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The time view is the one lookup whose ID is named for this soft layout.
      id = R.id.welsa_vel_event_details_list_item_soft_timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The title also uses the medium-app ID, so renaming that ID affects both bindings.
      id = R.id.welsa_vel_event_details_list_item_medium_app_titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WelsaVelEventDetailsListItemSoftBinding((ConstraintLayout) rootView, image,
          subtitleText, timeText, titleText);
    }
    // Converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
