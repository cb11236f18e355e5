/*
 * Binds the avatar-with-status layout differently from the other bindings: inflate requires a
 * parent, inflates the layout straight into it and then binds against that parent. The binding's
 * root is therefore the caller's ViewGroup, not a view created from the layout. bind finds the
 * rounded avatar image, the status background layout, the status image and the label text under
 * the given root, and throws naming the first one that is absent. There is no parent-less inflate
 * overload.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

public final class WidgetLocalizableAvatarWithStatusBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view was passed to bind; after inflate that is
   * the parent ViewGroup.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView labelText;

  private WidgetLocalizableAvatarWithStatusBinding(@NonNull View rootView,
      @NonNull RoundedImageView avatarImage, @NonNull ConstraintLayout statusBackgroundLayout,
      @NonNull ImageView statusImage, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLocalizableAvatarWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a NullPointerException naming the argument
    // before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are already under
    // parent when bind searches it on the next line.
    inflater.inflate(R.layout.widget_localizable_avatar_with_status, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLocalizableAvatarWithStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookup order is avatar, status background, status image, label; if the avatar is missing,
    // the message names avatarImage whatever else is absent.
    missingId: {
      id = R.id.avatarImage;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.statusBackgroundLayout;
      ConstraintLayout statusBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View, so any ViewGroup the
      // layout was inflated into is accepted.
      return new WidgetLocalizableAvatarWithStatusBinding(rootView, avatarImage,
          statusBackgroundLayout, statusImage, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
