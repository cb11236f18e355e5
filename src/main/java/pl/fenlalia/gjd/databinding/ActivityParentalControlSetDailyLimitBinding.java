/*
 * Binds the daily limit layout, which holds a text, a RelativeLayout, a SwitchMaterial and an
 * included time wheel picker under a LinearLayout root. The picker is held as its own binding:
 * bind finds the picker's root by id and wraps it with TimeWheelPickerBinding.bind. The picker's
 * inner views are therefore reached through timePicker. Lookups run in order, and the first absent
 * id ends bind with an exception.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import pl.fenlalia.gjd.R;

public final class ActivityParentalControlSetDailyLimitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView daily;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final SwitchMaterial switchMaterial;

  /**
   * Nested binding whose root is the view found under R.id.time_picker.
   */
  @NonNull
  public final TimeWheelPickerBinding timePicker;

  private ActivityParentalControlSetDailyLimitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView daily, @NonNull RelativeLayout layout,
      @NonNull SwitchMaterial switchMaterial, @NonNull TimeWheelPickerBinding timePicker) {
    this.rootView = rootView;
    this.daily = daily;
    this.layout = layout;
    this.switchMaterial = switchMaterial;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentalControlSetDailyLimitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalControlSetDailyLimitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parental_control_set_daily_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalControlSetDailyLimitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.daily;
      TextView daily = ViewBindings.findChildViewById(rootView, id);
      if (daily == null) {
        break missingId;
      }

      id = R.id.activity_parental_control_set_daily_limit_layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.switch_material;
      SwitchMaterial switchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterial == null) {
        break missingId;
      }

      id = R.id.time_picker;
      // Held as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding.
      View timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }
      // Runs only after every outer lookup has succeeded and before this instance is built, so any
      // failure inside the nested bind happens before construction.
      TimeWheelPickerBinding binding_timePicker = TimeWheelPickerBinding.bind(timePicker);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityParentalControlSetDailyLimitBinding((LinearLayout) rootView, daily, layout,
          switchMaterial, binding_timePicker);
    }
    // id is the last one assigned before the break; for example, it is R.id.time_picker when only
    // the included picker is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
