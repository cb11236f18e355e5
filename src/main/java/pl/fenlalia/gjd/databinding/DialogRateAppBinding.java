/*
 * Binds the dialog_rate_app layout under a ConstraintLayout root. It exposes two buttons, a
 * RecyclerView of ratings, a top image and a title text. bind also requires a LinearLayout with
 * the id buttonBar, which is checked for but not stored as a field. Both inflate overloads
 * delegate to bind, which resolves six children in a fixed order. The first child it cannot find
 * is named in a NullPointerException.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

/**
 * Only bind calls the constructor, so every public view field is non-null and refers to a child of
 * rootView.
 */
public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * A RecyclerView only shows items once the caller sets a layout manager and an adapter; bind
   * assigns neither.
   */
  @NonNull
  public final RecyclerView ratingList;

  /**
   * Holds the view found under the id topImage.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * buttonBar is accepted here but not kept; its only effect is that bind requires it to exist.
   */
  private DialogRateAppBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull LinearLayout buttonBar,
      @NonNull RecyclerView ratingList, @NonNull ImageView iconImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.ratingList = ratingList;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    // A true attachToParent with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so when several views are missing, the earliest in
    // this order (firstButton first, titleText last) is the one reported.
    missingId: {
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

      id = R.id.buttonBar;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.ratingList;
      // The generic lookup casts to RecyclerView on assignment; a view of another type with this
      // id throws ClassCastException instead of breaking to the error path.
      RecyclerView ratingList = ViewBindings.findChildViewById(rootView, id);
      if (ratingList == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogRateAppBinding((ConstraintLayout) rootView, firstButton, secondButton,
          buttonBar, ratingList, iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
