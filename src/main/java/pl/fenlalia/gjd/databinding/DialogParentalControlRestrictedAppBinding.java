/*
 * Holds typed references to the views of the dialog_parental_control_restricted_app layout: a
 * title, a message, an icon and two buttons. Either inflate overload inflates the layout and hands
 * its root to bind. bind looks up each required child in a fixed order and builds the instance
 * through the private constructor. If any child is absent, binding stops with a
 * NullPointerException that names the missing id, so a layout edit that drops one of these ids
 * fails as soon as the dialog is bound.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

/**
 * Instances come only from bind, and every field is final and set once, so a binding keeps
 * pointing at the same view tree for its whole life.
 */
public final class DialogParentalControlRestrictedAppBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the view found under the id descriptionText; no view with the id titleText is looked up.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  private DialogParentalControlRestrictedAppBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText, @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull ImageView iconImage, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParentalControlRestrictedAppBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without layout params from any container,
    // and nothing is attached; the caller places getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParentalControlRestrictedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it, so the inflater can still apply
    // parent's layout params to the root. Attaching separately below ensures bind always receives
    // the layout's own root; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_parental_control_restricted_app, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParentalControlRestrictedAppBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first id,
    // in this order, that was not found; the throw below then reports exactly that one.
    missingId: {
      id = R.id.descriptionText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.appIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogParentalControlRestrictedAppBinding((FrameLayout) rootView, titleText,
          firstButton, secondButton, iconImage, messageText);
    }
    // getResourceName returns the full package:type/entry form, so a missing firstButton is
    // reported with a name ending in id/firstButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
