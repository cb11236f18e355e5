/*
 * Binds a small LinearLayout-rooted layout holding a confirmation text, a dismiss button and one
 * more text view. inflate creates the root, and bind looks up the three children by id in that
 * order. bind builds the instance once all three exist and otherwise throws an exception naming
 * the first missing id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityParentalControlProfileChangedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView textView;

  private ActivityParentalControlProfileChangedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmText, @NonNull Button dismissButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.dismissButton = dismissButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentalControlProfileChangedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalControlProfileChangedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root itself is returned and bound. Attaching, when
    // asked for, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parental_control_profile_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalControlProfileChangedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When several views are absent, the first in this order is reported: with confirmText and
      // dismissButton both missing, the message names confirmText.
      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casts the root, so bind throws ClassCastException for a root that is not a LinearLayout.
      return new ActivityParentalControlProfileChangedBinding((LinearLayout) rootView, confirmText,
          dismissButton, textView);
    }
    // Only reached through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
