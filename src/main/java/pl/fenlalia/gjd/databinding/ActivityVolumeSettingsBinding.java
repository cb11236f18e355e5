/*
 * Wraps the activity_volume_settings layout; the binding exposes only its ConstraintLayout root,
 * and bind looks up no child views.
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

public final class ActivityVolumeSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityVolumeSettingsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolumeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolumeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_volume_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolumeSettingsBinding bind(@NonNull View rootView) {
    // The only check is on the root itself. A non-null view that is not a ConstraintLayout fails
    // at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVolumeSettingsBinding((ConstraintLayout) rootView);
  }
}
