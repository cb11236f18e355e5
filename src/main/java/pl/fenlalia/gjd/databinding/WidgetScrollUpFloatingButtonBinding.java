/*
 * Wraps the widget_scroll_up_floating_button layout, whose root is itself the
 * FloatingActionButton, so no child lookups are needed. bind only casts the root, and rootView and
 * rootFab end up as the same object.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import pl.fenlalia.gjd.R;

public final class WidgetScrollUpFloatingButtonBinding implements ViewBinding {
  @NonNull
  public final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton rootFab;

  private WidgetScrollUpFloatingButtonBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton rootFab) {
    this.rootView = rootView;
    this.rootFab = rootFab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetScrollUpFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. The null parent is never used because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetScrollUpFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the button itself; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_scroll_up_floating_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetScrollUpFloatingButtonBinding bind(@NonNull View rootView) {
    // With no lookups to fail on, this explicit check is what turns a null root into an immediate
    // error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FloatingActionButton rootFab = (FloatingActionButton) rootView;

    return new WidgetScrollUpFloatingButtonBinding(rootFab, rootFab);
  }
}
