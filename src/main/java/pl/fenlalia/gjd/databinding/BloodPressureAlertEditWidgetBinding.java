/*
 * Binds the blood pressure alert editing widget and exposes all nine parts it looks up. These are
 * the titles, units, icon, heading and alert switch, plus two value editors that are themselves
 * HealthDataAlertEditBinding objects built from child views. inflate builds
 * R.layout.blood_pressure_alert_edit_widget and delegates to bind. bind finds each view by id in
 * order, wraps each value view in its nested binding as soon as it is found, and throws a
 * NullPointerException naming the first id with no view. Every constructor argument is stored, so
 * after a successful bind each field is non-null.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import pl.fenlalia.gjd.R;

public final class BloodPressureAlertEditWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bloodPressureDiastolicTitle;

  /**
   * A nested binding created by HealthDataAlertEditBinding.bind from the child with id
   * bloodPressureDiastolicValue, not the raw view.
   */
  @NonNull
  public final HealthDataAlertEditBinding bloodPressureDiastolicValue;

  @NonNull
  public final TextView bloodPressureDiastolicValueUnit;

  @NonNull
  public final ImageView bloodPressureIcon;

  @NonNull
  public final TextView bloodPressureSystolicTitle;

  /**
   * The systolic counterpart, built the same way from the child with id
   * bloodPressureSystolicValue.
   */
  @NonNull
  public final HealthDataAlertEditBinding bloodPressureSystolicValue;

  @NonNull
  public final TextView bloodPressureSystolicValueUnit;

  @NonNull
  public final TextView bloodPressureWidgetHeading;

  /**
   * A Material switch found by id alertSwitch. A view of another class under that id would fail
   * the typed lookup with ClassCastException.
   */
  @NonNull
  public final SwitchMaterial alertSwitch;

  /**
   * Stores every argument unchanged. The two value parameters are nested bindings, so callers go
   * through them rather than through plain views.
   */
  private BloodPressureAlertEditWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bloodPressureDiastolicTitle,
      @NonNull HealthDataAlertEditBinding bloodPressureDiastolicValue,
      @NonNull TextView bloodPressureDiastolicValueUnit, @NonNull ImageView bloodPressureIcon,
      @NonNull TextView bloodPressureSystolicTitle,
      @NonNull HealthDataAlertEditBinding bloodPressureSystolicValue,
      @NonNull TextView bloodPressureSystolicValueUnit,
      @NonNull TextView bloodPressureWidgetHeading, @NonNull SwitchMaterial alertSwitch) {
    this.rootView = rootView;
    this.bloodPressureDiastolicTitle = bloodPressureDiastolicTitle;
    this.bloodPressureDiastolicValue = bloodPressureDiastolicValue;
    this.bloodPressureDiastolicValueUnit = bloodPressureDiastolicValueUnit;
    this.bloodPressureIcon = bloodPressureIcon;
    this.bloodPressureSystolicTitle = bloodPressureSystolicTitle;
    this.bloodPressureSystolicValue = bloodPressureSystolicValue;
    this.bloodPressureSystolicValueUnit = bloodPressureSystolicValueUnit;
    this.bloodPressureWidgetHeading = bloodPressureWidgetHeading;
    this.alertSwitch = alertSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout.
   */
  @NonNull
  public static BloodPressureAlertEditWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout.
   */
  @NonNull
  public static BloodPressureAlertEditWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the widget root itself. When attachToParent is
    // true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.blood_pressure_alert_edit_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodPressureAlertEditWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its id is written to id, so the code after the block can name the first
    // view that was not found.
    missingId: {
      id = R.id.bloodPressureDiastolicTitle;
      TextView bloodPressureDiastolicTitle = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureDiastolicTitle == null) {
        break missingId;
      }

      id = R.id.bloodPressureDiastolicValue;
      // Fetched as a plain View because only the nested bind needs its concrete type. The null
      // check comes first, so the nested bind never receives null.
      View bloodPressureDiastolicValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureDiastolicValue == null) {
        break missingId;
      }
      // Built immediately after its view is found, before any later lookup runs.
      HealthDataAlertEditBinding bloodPressureDiastolicValueBinding = HealthDataAlertEditBinding.bind(bloodPressureDiastolicValue);

      id = R.id.bloodPressureDiastolicValueUnit;
      TextView bloodPressureDiastolicValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureDiastolicValueUnit == null) {
        break missingId;
      }

      id = R.id.bloodPressureIcon;
      ImageView bloodPressureIcon = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureIcon == null) {
        break missingId;
      }

      id = R.id.bloodPressureSystolicTitle;
      TextView bloodPressureSystolicTitle = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureSystolicTitle == null) {
        break missingId;
      }

      id = R.id.bloodPressureSystolicValue;
      View bloodPressureSystolicValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureSystolicValue == null) {
        break missingId;
      }
      // Same pattern as the diastolic value: a plain View lookup, a null check, then a nested
      // binding.
      HealthDataAlertEditBinding bloodPressureSystolicValueBinding = HealthDataAlertEditBinding.bind(bloodPressureSystolicValue);

      id = R.id.bloodPressureSystolicValueUnit;
      TextView bloodPressureSystolicValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureSystolicValueUnit == null) {
        break missingId;
      }

      id = R.id.bloodPressureWidgetHeading;
      TextView bloodPressureWidgetHeading = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureWidgetHeading == null) {
        break missingId;
      }

      id = R.id.alertSwitch;
      SwitchMaterial alertSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alertSwitch == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw views, so the two value fields hold
      // HealthDataAlertEditBinding objects. The cast requires the root to be a ConstraintLayout.
      return new BloodPressureAlertEditWidgetBinding((ConstraintLayout) rootView,
          bloodPressureDiastolicTitle, bloodPressureDiastolicValueBinding, bloodPressureDiastolicValueUnit,
          bloodPressureIcon, bloodPressureSystolicTitle, bloodPressureSystolicValueBinding,
          bloodPressureSystolicValueUnit, bloodPressureWidgetHeading, alertSwitch);
    }
    // Reached only via a break. It converts the last attempted id into its resource name and
    // throws a NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
