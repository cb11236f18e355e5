/*
 * Binds the medication_reminder_list_fragment layout: a ConstraintLayout root holding an add
 * button and a RecyclerView, both exposed as fields. The inflate overloads create the view tree
 * and pass it to bind. bind requires both children and reports the first missing one by its
 * resource name.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class MedicationReminderListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button reminderAddButton;

  /**
   * Looked up after the button, so it is reported missing only when the button was found.
   */
  @NonNull
  public final RecyclerView reminderList;

  private MedicationReminderListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button reminderAddButton, @NonNull RecyclerView reminderList) {
    this.rootView = rootView;
    this.reminderAddButton = reminderAddButton;
    this.reminderList = reminderList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationReminderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as LayoutParams until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationReminderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds the root's LayoutParams; attaching is left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.medication_reminder_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationReminderListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID carries the layout-name prefix, unlike reminderAddButton in the empty-list layout,
      // but the field name is the same in both bindings.
      id = R.id.medication_reminder_list_fragment_reminderAddButton;
      Button reminderAddButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderAddButton == null) {
        break missingId;
      }

      id = R.id.reminderList;
      RecyclerView reminderList = ViewBindings.findChildViewById(rootView, id);
      if (reminderList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have passed.
      return new MedicationReminderListFragmentBinding((ConstraintLayout) rootView,
          reminderAddButton, reminderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
