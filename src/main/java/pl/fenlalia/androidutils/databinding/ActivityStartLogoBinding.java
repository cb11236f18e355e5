/*
 * Wraps the start screen's logo layout and exposes only its root. inflate builds the layout and
 * hands it to bind. bind needs a non-null LinearLayout root and looks up no children, so missing
 * ids never make it fail.
 */
package pl.fenlalia.androidutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import pl.fenlalia.gjd.R;

public final class ActivityStartLogoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private ActivityStartLogoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartLogoBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException whose message is "rootView" before the cast
    // is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ActivityStartLogoBinding((LinearLayout) rootView);
  }
}
