/*
 * Binds the "from" variant of the time picker layout, exposing its two wheel pickers. The inflate
 * overloads produce the tree and defer to bind, which requires both pickers and a separator view
 * to exist under the root. It then builds the binding around a root that must be a
 * ConstraintLayout. Its lookup ids differ from the plain picker binding, so the two bindings
 * cannot be swapped between layouts.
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

public final class TimeWheelPickerFromBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WheelPicker firstPicker;

  @NonNull
  public final WheelPicker secondPicker;

  private TimeWheelPickerFromBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelPicker firstPicker, @NonNull WheelPicker secondPicker,
      @NonNull View timeWheelPickerSeparator, @NonNull ConstraintLayout timeWheelPickerHolder) {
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
  public static TimeWheelPickerFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeWheelPickerFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView only on request keeps parent's layout
    // params on the root either way; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.time_wheel_picker_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeWheelPickerFromBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run from_first_picker, from_second_picker, then the separator, and the first one
    // missing decides the message; a layout lacking only the separator still fails even though
    // both pickers were found.
    missingId: {
      id = R.id.from_first_picker;
      WheelPicker firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.from_second_picker;
      WheelPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.time_wheel_picker_from_separator;
      View timeWheelPickerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timeWheelPickerSeparator == null) {
        break missingId;
      }

      // The holder passed to the constructor is the root itself, so a root of another type fails
      // here with ClassCastException before construction.
      ConstraintLayout timeWheelPickerHolder = (ConstraintLayout) rootView;

      return new TimeWheelPickerFromBinding((ConstraintLayout) rootView, firstPicker, secondPicker,
          timeWheelPickerSeparator, timeWheelPickerHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
