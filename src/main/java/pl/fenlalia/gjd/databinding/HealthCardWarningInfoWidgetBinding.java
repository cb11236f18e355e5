/*
 * Binds the health_card_warning_info_widget layout, whose root is a CardView, to typed fields for
 * its title, icon and message text. Both inflate methods create the root and pass it to bind, and
 * bind can also be called on a root that already exists. bind looks up each child by id in a fixed
 * order. If a child is absent it throws, naming that id. Otherwise it returns a binding in which
 * rootView and cardView are the same CardView object.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class HealthCardWarningInfoWidgetBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in a different order from the fields, title before icon, and bind passes them
   * by position, so both must change together.
   */
  private HealthCardWarningInfoWidgetBinding(@NonNull CardView rootView,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull CardView cardView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthCardWarningInfoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthCardWarningInfoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params without
    // receiving the view; the addView below does the attaching, which means a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.health_card_warning_info_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthCardWarningInfoWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id it was
    // searching for, so the code after the block reports exactly which child is missing.
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root itself serves as the card, so no lookup is made; a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      CardView cardView = (CardView) rootView;

      id = R.id.descriptionText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new HealthCardWarningInfoWidgetBinding((CardView) rootView, titleText, iconImage,
          cardView, messageText);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing icon is
    // reported by its warningIcon entry rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
