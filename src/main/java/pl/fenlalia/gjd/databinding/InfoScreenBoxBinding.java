/*
 * Binds the info_screen_box layout, whose views are merged into a parent the caller provides, to
 * its card, title text and icon. Unlike a binding that inflates its own root, inflate needs that
 * parent. It inflates into the parent, then calls bind on the parent, so rootView is the caller's
 * container and not a view from the layout. bind looks up card, title and icon in that order and
 * throws a NullPointerException naming the first id that is missing.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import pl.fenlalia.gjd.R;

public final class InfoScreenBoxBinding implements ViewBinding {
  /**
   * Holds the container the layout was merged into, so it may also contain views that do not
   * belong to this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  private InfoScreenBoxBinding(@NonNull View rootView, @NonNull MaterialCardView cardView,
      @NonNull TextView titleText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoScreenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check fails fast with the message "parent" before anything is inflated, even
    // though the parameter is annotated as non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is merged into the parent, so the parent becomes the root.
    inflater.inflate(R.layout.info_screen_box, parent);
    // bind receives the parent, so every lookup searches everything the parent contains.
    return bind(parent);
  }

  @NonNull
  public static InfoScreenBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, card then title then icon, which differs from
      // the lookup order only in name, not in position.
      return new InfoScreenBoxBinding(rootView, cardView, titleText, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
