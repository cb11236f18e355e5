/*
 * Binds the is_tracker_in_zone_dialog layout, rooted in a ConstraintLayout, and exposes its two
 * buttons. bind also requires three text views: the ones with ids titleText, secondText and
 * descriptionText, held locally as firstText, secondText and thirdText. It checks all five
 * children in a fixed order and throws a NullPointerException naming the first id that is missing.
 * Only the buttons and the root are kept as fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class IsTrackerInZoneDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * Parameters follow the lookup order: button, two texts, button, text. bind passes them by
   * position, so the two must stay in step.
   */
  private IsTrackerInZoneDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button firstButton, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull Button secondButton, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IsTrackerInZoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsTrackerInZoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true,
    // addView attaches the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.is_tracker_in_zone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsTrackerInZoneDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first button is checked before any text, so if both it and a text are missing,
      // firstButton is the one reported.
      id = R.id.firstButton;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // The local name differs from the layout id; a missing view here is reported as titleText,
      // not firstText.
      id = R.id.titleText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The local name differs from the layout id; a failure here reports descriptionText.
      id = R.id.descriptionText;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a non-ConstraintLayout root
      // throws ClassCastException here.
      return new IsTrackerInZoneDialogBinding((ConstraintLayout) rootView, firstButton, firstText,
          secondText, secondButton, thirdText);
    }
    // id still holds the failing lookup, and getResourceName converts it into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
