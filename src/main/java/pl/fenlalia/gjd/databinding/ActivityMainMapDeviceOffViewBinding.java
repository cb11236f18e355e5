/*
 * Wraps an inflated view tree whose root is a ConstraintLayout with one image child and one text
 * child, and exposes both children as final fields so callers need no further lookups. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up the children in a
 * fixed order and either constructs the binding or throws a NullPointerException that names the
 * first id it could not find.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class ActivityMainMapDeviceOffViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ActivityMainMapDeviceOffViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMapDeviceOffViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMapDeviceOffViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it without
    // adding the view. Adding happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_main_map_device_off_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMapDeviceOffViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw with id still holding the missing view's id.
    missingId: {
      id = R.id.pressureMeasurementErrorCalibrationDialogImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.activity_main_map_device_off_view_textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMainMapDeviceOffViewBinding((ConstraintLayout) rootView, imageView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
