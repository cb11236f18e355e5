/*
 * Binds the activity_medicines_reminder_item layout: a LinearLayout root containing a CardView,
 * three TextViews and a SwitchMaterial. inflate builds the tree, and bind finds each child by id,
 * throwing on the first one absent. The binding exposes the root, the three TextViews and the
 * switch.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import pl.fenlalia.gjd.R;

public final class ActivityMedicinesReminderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final SwitchMaterial switchMaterial;

  private ActivityMedicinesReminderItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull TextView textView52, @NonNull TextView textView65,
      @NonNull TextView textView67, @NonNull SwitchMaterial switchMaterial) {
    this.rootView = rootView;
    this.textView52 = textView52;
    this.textView65 = textView65;
    this.textView67 = textView67;
    this.switchMaterial = switchMaterial;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicinesReminderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicinesReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. attachToRoot false keeps the returned view as the item's
    // root, so bind can look up its children.
    View root = inflater.inflate(R.layout.activity_medicines_reminder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicinesReminderItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    missingId: {
      // The CardView is checked first, so if it and other views are missing, the error names the
      // card's id.
      id = R.id.activity_medicines_reminder_item_cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      // textView67 is found under the deviceStatus id; only the id decides which view is bound.
      id = R.id.deviceStatus;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.switchMaterial;
      // A missing switch sends control to the error path with its id.
      SwitchMaterial switchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterial == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast throws ClassCastException for any other root
      // type, after all children were found.
      return new ActivityMedicinesReminderItemBinding((LinearLayout) rootView, cardView,
          textView52, textView65, textView67, switchMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix joined to the resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
