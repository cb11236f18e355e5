/*
 * Binds the invitation popup layout under a ConstraintLayout root. The layout holds an avatar with
 * a badge, a divider, title and subtitle texts, accept, option and decline buttons, and a footer
 * text. inflate creates the tree, and bind looks up these nine children in order, throwing with
 * the first missing id. The avatar, both texts, the accept and decline buttons and the footer
 * become final fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.makeramen.roundedimageview.RoundedImageView;
import pl.fenlalia.gjd.R;

public final class PopupInvitationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * avatar is bound from id roundedImage, the same id used for the avatar in
   * PopupChildNoAppBinding.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  /**
   * footerText is filled from id messageText.
   */
  @NonNull
  public final TextView footerText;

  private PopupInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView avatarBadge,
      @NonNull MaterialDivider divider, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull Button acceptButton, @NonNull Button optionButton, @NonNull Button declineButton,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null and
    // receives the root through addView.
    View root = inflater.inflate(R.layout.popup_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInvitationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.roundedImage;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBadge;
      ImageView avatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (avatarBadge == null) {
        break missingId;
      }

      // The divider is a Material Components MaterialDivider. A layout using another view type
      // under this id fails the cast on assignment.
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The title uses a layout-prefixed id, while the subtitle below comes from the plain id
      // textView.
      id = R.id.popup_invitation_titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      // optionButton sits between accept and decline in the lookup order, so its absence is
      // reported before declineButton is checked.
      id = R.id.popup_invitation_optionButton;
      Button optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.declineButton;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // All nine views must be present to reach this line. The constructor keeps six of them, and
      // the root must be a ConstraintLayout.
      return new PopupInvitationBinding((ConstraintLayout) rootView, avatar, avatarBadge, divider,
          titleText, subtitleText, acceptButton, optionButton, declineButton, footerText);
    }
    // Only reached through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
