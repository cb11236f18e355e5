/*
 * Binds the child action screen. inflate builds R.layout.activity_child_action, and bind finds
 * seventeen descendant views by id in a fixed order: first the two buttons, then the header images
 * and containers, then the text rows and icons, and last the footer and hint texts. Only when
 * every lookup succeeds does bind call the private constructor, which fills the public final
 * fields callers read. The first missing id stops the search and bind throws a
 * NullPointerException naming it, so ids and view types in the layout and here must stay in step.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;

/**
 * Instances come only from bind, so every public field is non-null once an object exists.
 */
public final class ActivityChildActionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The two buttons are the first ids checked, so a layout missing either fails before any image
   * or text lookup runs.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * Filled from the view with id child_avatar_image, not avatar_image, so this field and the chat
   * message binding's avatarImage come from different ids.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  private ActivityChildActionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull RoundedImageView headerImage, @NonNull RoundedImageView avatarImage,
      @NonNull RelativeLayout headerContainer, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull TextView subtitleText, @NonNull ImageView statusIcon,
      @NonNull TextView labelText, @NonNull RelativeLayout contentContainer,
      @NonNull ImageView arrowImage, @NonNull TextView valueText, @NonNull TextView detailText,
      @NonNull LinearLayout buttonBar, @NonNull TextView footerText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.avatarImage = avatarImage;
    this.headerContainer = headerContainer;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.statusIcon = statusIcon;
    this.labelText = labelText;
    this.contentContainer = contentContainer;
    this.arrowImage = arrowImage;
    this.valueText = valueText;
    this.detailText = detailText;
    this.buttonBar = buttonBar;
    this.footerText = footerText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; when attachToParent is true, addView is called on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_child_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, and a view of another type under any of these ids throws
   * ClassCastException at its assignment rather than the missing-view error.
   */
  @NonNull
  public static ActivityChildActionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failure can name it.
    int id;
    missingId: {
      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.header_image;
      RoundedImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The avatar lookup uses child_avatar_image, so renaming that id to avatar_image in the
      // layout would make bind fail here.
      id = R.id.child_avatar_image;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.button_bar;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views. Arguments must follow the
      // constructor's parameter order: several adjacent parameters share a type, so a swap would
      // still compile and bind the wrong views.
      return new ActivityChildActionBinding((RelativeLayout) rootView, firstButton, secondButton,
          headerImage, avatarImage, headerContainer, titleText, iconImage, subtitleText, statusIcon,
          labelText, contentContainer, arrowImage, valueText, detailText, buttonBar, footerText,
          hintText);
    }
    // getResourceName gives the package:type/entry name, so a missing hint_text produces a message
    // ending in id/hint_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
