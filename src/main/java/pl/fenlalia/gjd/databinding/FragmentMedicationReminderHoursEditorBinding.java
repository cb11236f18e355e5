/*
 * Wraps the hours editor layout in an object that exposes its done label and its list as typed
 * fields. Inflate loads the layout and calls bind, which requires both children and a
 * RelativeLayout root. If either child is absent, bind throws and names the missing id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.UnderlinedTextView;

public final class FragmentMedicationReminderHoursEditorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final UnderlinedTextView doneTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMedicationReminderHoursEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull UnderlinedTextView doneTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.doneTextView = doneTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicationReminderHoursEditorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicationReminderHoursEditorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually, so the returned view is the layout
    // root even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_medication_reminder_hours_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicationReminderHoursEditorBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block, leaving id set to the failed lookup so the message
    // can name it.
    missingId: {
      id = R.id.doneTextView;
      UnderlinedTextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      // The XML id is hoursRecyclerView but the field is recyclerView; renaming the id in the
      // layout requires changing this line, not the field.
      id = R.id.hoursRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast happens after both lookups, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-id exception.
      return new FragmentMedicationReminderHoursEditorBinding((RelativeLayout) rootView,
          doneTextView, recyclerView);
    }
    // Only the break path reaches here, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
