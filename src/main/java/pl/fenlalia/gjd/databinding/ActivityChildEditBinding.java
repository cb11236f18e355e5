/*
 * Binds the child edit layout, whose root is the only view this holder keeps. inflate builds
 * R.layout.activity_child_edit, and bind wraps the root without looking up any children, so no
 * missing-view error can arise.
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

public final class ActivityChildEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityChildEditBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_child_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no id lookup here. A null rootView is rejected with a NullPointerException whose
   * message is rootView, and a root that is not a ConstraintLayout fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static ActivityChildEditBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityChildEditBinding((ConstraintLayout) rootView);
  }
}
