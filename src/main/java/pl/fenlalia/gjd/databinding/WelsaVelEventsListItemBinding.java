/*
 * Binds one row of the events list, with an icon, title, value text, trailing arrow and divider,
 * backed by R.layout.welsa_vel_events_list_item. inflate creates the row and calls bind. bind
 * resolves the children in order, treats the root itself as the container layout, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class WelsaVelEventsListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Held as a plain View, so any view class declared under the divider ID fits.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the view whose ID is messageText, not an ID named valueText.
   */
  @NonNull
  public final TextView valueText;

  /**
   * containerLayout is not a separate child; bind passes the cast root for it, so it is the same
   * object as rootView.
   */
  private WelsaVelEventsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull TextView titleText,
      @NonNull View divider, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.divider = divider;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelsaVelEventsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelsaVelEventsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params; attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.welsa_vel_events_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelsaVelEventsListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it holding the missing ID. arrowImage is
    // checked first and is reported first when several views are absent.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast of the root happens between lookups. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here, before messageText is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.messageText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; this gives the same object as
      // containerLayout.
      return new WelsaVelEventsListItemBinding((ConstraintLayout) rootView, arrowImage,
          titleText, divider, iconImage, containerLayout, valueText);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
