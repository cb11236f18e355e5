/*
 * Wraps the tracker localization settings layout, whose binding holds nothing but the root.
 * inflate creates the layout detached, adds it to parent if asked, and passes it to bind, which
 * performs no child lookups.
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

public final class FragmentAddTrackerLocalizationSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private FragmentAddTrackerLocalizationSettingsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTrackerLocalizationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTrackerLocalizationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_add_tracker_localization_settings, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTrackerLocalizationSettingsBinding bind(@NonNull View rootView) {
    // With no children to check, this null test is what keeps bind from returning a binding whose
    // root is null, since casting null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
    return new FragmentAddTrackerLocalizationSettingsBinding((ConstraintLayout) rootView);
  }
}
