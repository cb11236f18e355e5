/*
 * Binds a layout whose root is a single ImageButton with no children, so binding is only a null
 * check and a cast.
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

public final class WidgetBatterySavingBinding implements ViewBinding {
  @NonNull
  public final ImageButton rootView;

  private WidgetBatterySavingBinding(@NonNull ImageButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBatterySavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBatterySavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_battery_saving, parent, false);
    // With attachToParent true, parent must be non-null, because the unattached view is added to
    // it by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBatterySavingBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null would be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than an ImageButton.
    return new WidgetBatterySavingBinding((ImageButton) rootView);
  }
}
