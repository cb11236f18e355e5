/*
 * Binds the rate_app_dialog layout, whose root is a ConstraintLayout, to typed references. inflate
 * creates the tree and delegates to bind, which resolves five child IDs in a fixed order before
 * building the instance. The field names do not follow the IDs: firstButton is btnYes, firstText
 * is titleText, secondButton is tvNo and secondText is messageText.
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

import pl.fenlalia.gjd.R;

public final class RateAppDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView secondText;

  private RateAppDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull TextView firstText, @NonNull ImageView image, @NonNull Button secondButton,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstText = firstText;
    this.secondButton = secondButton;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; when attachToParent is true it is added
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAppDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnYes;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // titleIcon must exist for binding to succeed: if it is absent, id still holds its value and
      // the exception names it.
      id = R.id.titleIcon;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvNo;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new RateAppDialogBinding((ConstraintLayout) rootView, firstButton, firstText, image,
          secondButton, secondText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // Missing required view with ID: followed by, for example, the resource name of tvNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
