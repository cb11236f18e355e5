/*
 * Inflates a layout straight into a caller-supplied parent, and that parent becomes the binding's
 * root. inflate adds the layout's views to the parent and then passes the parent to bind. bind
 * looks up six required children beneath it and stores five of them as fields for callers.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ViewSelectExpirationTimeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton decrementButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton incrementButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * contentView is accepted but not stored; rootView is whatever view bind was given, which after
   * inflate is the parent.
   */
  private ViewSelectExpirationTimeBinding(@NonNull View rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView icon, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageButton decrementButton,
      @NonNull ImageButton incrementButton) {
    this.rootView = rootView;
    this.decrementButton = decrementButton;
    this.icon = icon;
    this.incrementButton = incrementButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectExpirationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This method has no detached form, so a null parent is rejected at once with a named
    // exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it, so
    // nothing is added by hand here.
    inflater.inflate(R.layout.view_select_expiration_time, parent);
    // Binding the parent rather than the inflated views means every lookup searches the whole
    // parent, so other views already inside it that share one of the six ids could be matched
    // instead.
    return bind(parent);
  }

  @NonNull
  public static ViewSelectExpirationTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Children are checked in the order contentView, icon, titleText, subtitleText,
    // decrementButton, incrementButton; if icon is missing, the message names R.id.icon even when
    // later children are missing too.
    missingId: {
      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.decrementButton;
      ImageButton decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.incrementButton;
      ImageButton incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type can serve as root as long as all six
      // children are found.
      return new ViewSelectExpirationTimeBinding(rootView, contentView, icon, titleText,
          subtitleText, decrementButton, incrementButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
