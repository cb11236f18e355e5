/*
 * Wraps the widget_share_location layout, whose root is the Button itself. bind needs no lookups
 * and stores the same Button as both rootView and shareLocationButton.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import pl.fenlalia.gjd.R;

public final class WidgetShareLocationBinding implements ViewBinding {
  @NonNull
  public final Button rootView;

  @NonNull
  public final Button shareLocationButton;

  private WidgetShareLocationBinding(@NonNull Button rootView,
      @NonNull Button shareLocationButton) {
    this.rootView = rootView;
    this.shareLocationButton = shareLocationButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. The null parent is never used because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the Button itself rather than the parent.
    View root = inflater.inflate(R.layout.widget_share_location, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShareLocationBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what makes a null root fail immediately.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button throws ClassCastException here.
    Button shareLocationButton = (Button) rootView;

    return new WidgetShareLocationBinding(shareLocationButton, shareLocationButton);
  }
}
