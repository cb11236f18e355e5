/*
 * Binds the start-localize popup: a ConstraintLayout root with a rounded icon, a background image,
 * a title, an action button, a progress bar with a background view, and a message. inflate creates
 * the tree, and bind looks up these seven children in order, throwing with the first missing id.
 * The icon, title, button, progress bar and message become final fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import pl.fenlalia.gjd.R;

public final class PopupStartLocalizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * iconImage is a RoundedImageView bound from id roundedImage.
   */
  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  /**
   * progressBar is bound from id zoneDistanceProgressBar, not from an id named progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  private PopupStartLocalizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iconImage, @NonNull ImageView iconImageBackground,
      @NonNull TextView titleText, @NonNull Button actionButton, @NonNull ProgressBar progressBar,
      @NonNull View progressBarBackground, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStartLocalizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStartLocalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, which then receives the root through
    // addView.
    View root = inflater.inflate(R.layout.popup_start_localize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStartLocalizeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.roundedImage;
      RoundedImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconImageBackground;
      ImageView iconImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconImageBackground == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.popup_start_localize_actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // A ProgressBar subclass also fits here, since the lookup result is only assigned to a
      // ProgressBar variable.
      id = R.id.zoneDistanceProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarBackground;
      // Looked up as a plain View, so any view type under this id passes; it only has to exist.
      View progressBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBackground == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Seven found views go to the constructor, which stores five. The root must be a
      // ConstraintLayout for this cast.
      return new PopupStartLocalizeBinding((ConstraintLayout) rootView, iconImage,
          iconImageBackground, titleText, actionButton, progressBar, progressBarBackground,
          messageText);
    }
    // Runs only after a break. id holds the first lookup that returned null, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
