/*
 * Binds a layout whose root is a CardView and exposes the root, a title, a description and an icon
 * image. bind casts the root first and then requires four children, so either a wrong root type or
 * a missing child stops construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class WidgetCardViewInfoPanelBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * rootCard and cardView receive the same object from bind; contentLayout is required by bind but
   * not kept.
   */
  private WidgetCardViewInfoPanelBinding(@NonNull CardView rootCard, @NonNull CardView cardView,
      @NonNull TextView descriptionText, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout) {
    this.rootCard = rootCard;
    this.cardView = cardView;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootCard;
  }

  @NonNull
  public static WidgetCardViewInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCardViewInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_card_view_info_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCardViewInfoPanelBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child is checked; the same view then fills both card fields.
      CardView cardView = (CardView) rootView;

      // The remaining order is descriptionText, iconImage, titleText, contentLayout; with
      // iconImage missing, the message names R.id.iconImage and the later ids are never searched.
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new WidgetCardViewInfoPanelBinding((CardView) rootView, cardView, descriptionText,
          iconImage, titleText, contentLayout);
    }
    // Every break follows an assignment to id, so the name here always comes from one of the four
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
