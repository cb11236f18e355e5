/*
 * Wraps a layout whose root is a single ImageButton, so binding needs no child lookups and the
 * button is both the root and the only view exposed.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.fenlalia.gjd.R;

public final class MainMapActivityRefreshActionViewBinding implements ViewBinding {
  @NonNull
  public final ImageButton rootView;

  private MainMapActivityRefreshActionViewBinding(@NonNull ImageButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMapActivityRefreshActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container LayoutParams are applied to the button.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMapActivityRefreshActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView call below does the attaching.
    View root = inflater.inflate(R.layout.main_map_activity_refresh_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMapActivityRefreshActionViewBinding bind(@NonNull View rootView) {
    // bind checks for null itself because there are no child lookups that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageButton fails here with ClassCastException.
    return new MainMapActivityRefreshActionViewBinding((ImageButton) rootView);
  }
}
