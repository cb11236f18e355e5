/*
 * Binds the health-data alerts settings layout, whose root is a NestedScrollView, and exposes one
 * blood-pressure alert editor and three single-value alert editors. inflate produces the view tree
 * and hands it to bind. bind requires a description text and the four editor widgets, looked up in
 * that order. The first lookup that returns null ends the search with a NullPointerException
 * naming that id, so a returned binding always holds all four editors.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.healthCard.alertSettings.widget.BloodPressureAlertEditWidget;
import pl.fenlalia.gjd.healthCard.alertSettings.widget.SingleValueAlertEditWidget;

public final class FragmentHealthDataAlertsSettingsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BloodPressureAlertEditWidget bloodPressureAlertWidget;

  /**
   * The three SingleValueAlertEditWidget fields share a type and are told apart only by their ids.
   * Swapping two ids in the layout would silently swap which widget each field refers to.
   */
  @NonNull
  public final SingleValueAlertEditWidget firstSingleValueAlertWidget;

  @NonNull
  public final SingleValueAlertEditWidget secondSingleValueAlertWidget;

  @NonNull
  public final SingleValueAlertEditWidget thirdSingleValueAlertWidget;

  /**
   * Private; only bind constructs this, after confirming every argument is non-null.
   */
  private FragmentHealthDataAlertsSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView description, @NonNull BloodPressureAlertEditWidget bloodPressureAlertWidget,
      @NonNull SingleValueAlertEditWidget firstSingleValueAlertWidget,
      @NonNull SingleValueAlertEditWidget secondSingleValueAlertWidget,
      @NonNull SingleValueAlertEditWidget thirdSingleValueAlertWidget) {
    this.rootView = rootView;
    this.bloodPressureAlertWidget = bloodPressureAlertWidget;
    this.firstSingleValueAlertWidget = firstSingleValueAlertWidget;
    this.secondSingleValueAlertWidget = secondSingleValueAlertWidget;
    this.thirdSingleValueAlertWidget = thirdSingleValueAlertWidget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthDataAlertsSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthDataAlertsSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the layout root rather than the parent; attaching, if wanted, is done by
    // the next step.
    View root = inflater.inflate(R.layout.fragment_health_data_alerts_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent paired with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthDataAlertsSettingsBinding bind(@NonNull View rootView) {
    // Remembers the current lookup's id so the failure path can name the missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing both description and an editor reports description.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.bloodPressureAlertWidget;
      // The generic return is cast on assignment, so a view of a different type under this id
      // throws ClassCastException.
      BloodPressureAlertEditWidget bloodPressureAlertWidget = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureAlertWidget == null) {
        break missingId;
      }

      id = R.id.firstSingleValueAlertWidget;
      SingleValueAlertEditWidget firstSingleValueAlertWidget = ViewBindings.findChildViewById(rootView, id);
      if (firstSingleValueAlertWidget == null) {
        break missingId;
      }

      id = R.id.secondSingleValueAlertWidget;
      SingleValueAlertEditWidget secondSingleValueAlertWidget = ViewBindings.findChildViewById(rootView, id);
      if (secondSingleValueAlertWidget == null) {
        break missingId;
      }

      id = R.id.thirdSingleValueAlertWidget;
      SingleValueAlertEditWidget thirdSingleValueAlertWidget = ViewBindings.findChildViewById(rootView, id);
      if (thirdSingleValueAlertWidget == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView.
      return new FragmentHealthDataAlertsSettingsBinding((NestedScrollView) rootView, description,
          bloodPressureAlertWidget, firstSingleValueAlertWidget, secondSingleValueAlertWidget,
          thirdSingleValueAlertWidget);
    }
    // getResourceName converts the numeric id into a readable package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
