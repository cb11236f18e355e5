/*
 * Binds the activity_medication_reminder layout. The binding looks up no children and holds only
 * its ConstraintLayout root. inflate creates the tree, and bind just checks and casts that root.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import pl.fenlalia.gjd.R;

public final class ActivityMedicationReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityMedicationReminderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicationReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medication_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicationReminderBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only validation. Without it, a
    // null would pass the cast and produce a binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMedicationReminderBinding((ConstraintLayout) rootView);
  }
}
