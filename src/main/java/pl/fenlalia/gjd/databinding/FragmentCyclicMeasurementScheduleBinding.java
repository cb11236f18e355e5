/*
 * Binds the fragment_cyclic_measurement_schedule layout, whose root must be a LinearLayout, so a
 * fragment can work with its periodicity radio group, three radio options, day-of-week picker and
 * warning panel. Either inflate overload hands the root to bind. bind resolves eight IDs beneath
 * the root in a fixed order and throws a NullPointerException naming the first one missing. Six of
 * the found views become fields, while the wheel date and wheel time texts are required but not
 * kept. The warning field is resolved through the info_panel ID rather than one named after the
 * field.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.CardViewInfoPanelWidget;
import pl.fenlalia.gjd.widget.SelectDaysOfWeekWidget;

public final class FragmentCyclicMeasurementScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The RadioGroup and its three MaterialRadioButton options are separate fields, so callers can
   * reach the group and each option directly.
   */
  @NonNull
  public final RadioGroup cyclicMeasurementSchedulePeriodicity;

  @NonNull
  public final MaterialRadioButton cyclicMeasurementScheduleRadioEveryDay;

  /**
   * Looked up by R.id.info_panel, the same ID FragmentBloodSaturationBinding uses for its
   * CardViewInfoPanelWidget.
   */
  @NonNull
  public final CardViewInfoPanelWidget cyclicMeasurementScheduleWarning;

  @NonNull
  public final MaterialRadioButton cyclicMeasurementScheduleRadioSpecificDays;

  @NonNull
  public final SelectDaysOfWeekWidget cyclicMeasurementScheduleSelectDaysOfWeek;

  @NonNull
  public final MaterialRadioButton cyclicMeasurementScheduleRadioManually;

  /**
   * Parameters follow bind's lookup order, with the two wheel TextViews between the warning and
   * the specific-days button; those two are not assigned to fields.
   */
  private FragmentCyclicMeasurementScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup cyclicMeasurementSchedulePeriodicity,
      @NonNull MaterialRadioButton cyclicMeasurementScheduleRadioEveryDay,
      @NonNull CardViewInfoPanelWidget cyclicMeasurementScheduleWarning,
      @NonNull TextView cyclicMeasurementScheduleWheelDate,
      @NonNull TextView cyclicMeasurementScheduleWheelTime,
      @NonNull MaterialRadioButton cyclicMeasurementScheduleRadioSpecificDays,
      @NonNull SelectDaysOfWeekWidget cyclicMeasurementScheduleSelectDaysOfWeek,
      @NonNull MaterialRadioButton cyclicMeasurementScheduleRadioManually) {
    this.rootView = rootView;
    this.cyclicMeasurementSchedulePeriodicity = cyclicMeasurementSchedulePeriodicity;
    this.cyclicMeasurementScheduleRadioEveryDay = cyclicMeasurementScheduleRadioEveryDay;
    this.cyclicMeasurementScheduleWarning = cyclicMeasurementScheduleWarning;
    this.cyclicMeasurementScheduleRadioSpecificDays = cyclicMeasurementScheduleRadioSpecificDays;
    this.cyclicMeasurementScheduleSelectDaysOfWeek = cyclicMeasurementScheduleSelectDaysOfWeek;
    this.cyclicMeasurementScheduleRadioManually = cyclicMeasurementScheduleRadioManually;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCyclicMeasurementScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCyclicMeasurementScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params; false leaves attaching to the addView step.
    View root = inflater.inflate(R.layout.fragment_cyclic_measurement_schedule, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing view throws while the root already sits in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCyclicMeasurementScheduleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // If the wheel time text and the manual radio button are both missing, the wheel time lookup
      // comes first, so its ID is the one reported.
      id = R.id.cyclic_measurement_schedule_periodicity;
      RadioGroup cyclicMeasurementSchedulePeriodicity = ViewBindings.findChildViewById(rootView, id);
      if (cyclicMeasurementSchedulePeriodicity == null) {
        break missingId;
      }

      id = R.id.cyclic_measurement_schedule_radio_every_day;
      // The generic result is cast to MaterialRadioButton on assignment; a plain RadioButton under
      // this ID throws ClassCastException instead of breaking out.
      MaterialRadioButton cyclicMeasurementScheduleRadioEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (cyclicMeasurementScheduleRadioEveryDay == null) {
        break missingId;
      }

      id = R.id.info_panel;
      CardViewInfoPanelWidget cyclicMeasurementScheduleWarning = ViewBindings.findChildViewById(rootView, id);
      if (cyclicMeasurementScheduleWarning == null) {
        break missingId;
      }

      // The wheel date and wheel time views must exist even though the binding keeps neither of
      // them.
      id = R.id.cyclic_measurement_schedule_wheel_date;
      TextView cyclicMeasurementScheduleWheelDate = ViewBindings.findChildViewById(rootView, id);
      if (cyclicMeasurementScheduleWheelDate == null) {
        break missingId;
      }

      id = R.id.cyclic_measurement_schedule_wheel_time;
      TextView cyclicMeasurementScheduleWheelTime = ViewBindings.findChildViewById(rootView, id);
      if (cyclicMeasurementScheduleWheelTime == null) {
        break missingId;
      }

      id = R.id.cyclic_measurement_schedule_radio_specific_days;
      MaterialRadioButton cyclicMeasurementScheduleRadioSpecificDays = ViewBindings.findChildViewById(rootView, id);
      if (cyclicMeasurementScheduleRadioSpecificDays == null) {
        break missingId;
      }

      id = R.id.cyclic_measurement_schedule_select_days_of_week;
      SelectDaysOfWeekWidget cyclicMeasurementScheduleSelectDaysOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (cyclicMeasurementScheduleSelectDaysOfWeek == null) {
        break missingId;
      }

      id = R.id.cyclic_measurement_schedule_radio_manually;
      MaterialRadioButton cyclicMeasurementScheduleRadioManually = ViewBindings.findChildViewById(rootView, id);
      if (cyclicMeasurementScheduleRadioManually == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all eight lookups succeed; another root type throws
      // ClassCastException.
      return new FragmentCyclicMeasurementScheduleBinding((LinearLayout) rootView,
          cyclicMeasurementSchedulePeriodicity, cyclicMeasurementScheduleRadioEveryDay,
          cyclicMeasurementScheduleWarning, cyclicMeasurementScheduleWheelDate,
          cyclicMeasurementScheduleWheelTime, cyclicMeasurementScheduleRadioSpecificDays,
          cyclicMeasurementScheduleSelectDaysOfWeek, cyclicMeasurementScheduleRadioManually);
    }
    // Only a break reaches this point, so id is the missing view's ID; getResourceName yields a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
