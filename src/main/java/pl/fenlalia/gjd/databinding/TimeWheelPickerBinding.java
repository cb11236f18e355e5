/*
 * Gives typed access to the two wheel pickers of a picker layout whose root is a LinearLayout. The
 * inflate overloads build the tree and hand the root to bind, which checks that both pickers exist
 * before building the binding. A missing picker becomes a NullPointerException naming its
 * resource.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.super_rabbit.wheel_picker.WheelPicker;

import pl.fenlalia.gjd.R;

public final class TimeWheelPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelPicker firstPicker;

  @NonNull
  public final WheelPicker secondPicker;

  private TimeWheelPickerBinding(@NonNull LinearLayout rootView, @NonNull WheelPicker firstPicker,
      @NonNull WheelPicker secondPicker) {
    this.rootView = rootView;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is attached by the addView below and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.time_wheel_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeWheelPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The pickers are checked in order, first_picker then second_picker, so when both are absent
    // the error names first_picker; id keeps the last attempted resource for the message after the
    // block.
    missingId: {
      id = R.id.first_picker;
      WheelPicker firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.second_picker;
      WheelPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TimeWheelPickerBinding((LinearLayout) rootView, firstPicker, secondPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
