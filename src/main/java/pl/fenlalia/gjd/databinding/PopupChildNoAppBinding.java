/*
 * Binds a popup layout under a ConstraintLayout root: a rounded avatar, a title, two option views,
 * two buttons, a scroll view and a message. inflate creates the tree, and bind checks the eight
 * children in sequence, reporting the first missing id in a NullPointerException. Only the avatar,
 * title, both buttons and message become fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import pl.fenlalia.gjd.R;

public final class PopupChildNoAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * avatar is a RoundedImageView bound from id roundedImage.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView messageText;

  private PopupChildNoAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView titleText, @NonNull Button optionButton,
      @NonNull TextView optionText, @NonNull Button firstButton, @NonNull ScrollView scrollView,
      @NonNull Button secondButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChildNoAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChildNoAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without adding the root. The addView below adds it when asked, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.popup_child_no_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChildNoAppBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.roundedImage;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // titleText comes from id textView. The same id fills subtitleText in
      // PopupInvitationBinding, and each binding resolves it within its own tree.
      id = R.id.textView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.optionButton;
      Button optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // The two buttons use layout-prefixed ids, while optionButton and optionText above use plain
      // ones.
      id = R.id.popup_child_no_app_firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.popup_child_no_app_secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // All eight found views go to the constructor, which keeps five of them. The root must be a
      // ConstraintLayout or this cast throws.
      return new PopupChildNoAppBinding((ConstraintLayout) rootView, avatar, titleText,
          optionButton, optionText, firstButton, scrollView, secondButton, messageText);
    }
    // Reached only via a break. getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
