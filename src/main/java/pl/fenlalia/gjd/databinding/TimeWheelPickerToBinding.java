/*
 * Binds the "to" variant of the time picker layout, exposing two wheel pickers over a
 * ConstraintLayout root. The inflate overloads create the tree and call bind, which checks for a
 * separator and both pickers before constructing the binding. Its checks run in a different order
 * from the "from" binding, so a layout missing several views reports a different one first.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.super_rabbit.wheel_picker.WheelPicker;

import pl.fenlalia.gjd.R;

public final class TimeWheelPickerToBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WheelPicker firstPicker;

  @NonNull
  public final WheelPicker secondPicker;

  private TimeWheelPickerToBinding(@NonNull ConstraintLayout rootView,
      @NonNull View timeWheelPickerSeparator, @NonNull ConstraintLayout timeWheelPickerHolder,
      @NonNull WheelPicker firstPicker, @NonNull WheelPicker secondPicker) {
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
  public static TimeWheelPickerToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeWheelPickerToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays under this method's control: the inflater only uses parent for layout
    // params, and the addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.time_wheel_picker_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeWheelPickerToBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The separator is checked before either picker. If both time_wheel_picker_to_separator and
    // to_first_picker are absent, the break happens with id set to the separator, so the message
    // names the separator.
    missingId: {
      id = R.id.time_wheel_picker_to_separator;
      View timeWheelPickerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timeWheelPickerSeparator == null) {
        break missingId;
      }

      // The root is cast as the holder between lookups, so a non-ConstraintLayout root fails here
      // with ClassCastException even if the pickers exist.
      ConstraintLayout timeWheelPickerHolder = (ConstraintLayout) rootView;

      id = R.id.to_first_picker;
      WheelPicker firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.to_second_picker;
      WheelPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      return new TimeWheelPickerToBinding((ConstraintLayout) rootView, timeWheelPickerSeparator,
          timeWheelPickerHolder, firstPicker, secondPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
