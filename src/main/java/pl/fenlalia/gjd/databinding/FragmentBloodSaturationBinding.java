/*
 * Connects the fragment_blood_saturation layout, rooted in a ScrollView, to typed references for
 * its measurement widgets. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up seven required descendants in a fixed order and throws a
 * NullPointerException that names the first absent ID. Five of those views become public final
 * fields, while the barrier and the calibration widget must be present but are not stored. Some
 * field names differ from their layout IDs, so the lookups in bind are the reference for which
 * view each field holds.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.healthCard.pressure.widget.MeasurementCalibrationInfoWidget;
import pl.fenlalia.gjd.healthCard.pressure.widget.MeasurementResultWidget;
import pl.fenlalia.gjd.healthCard.widget.TakingMeasurementWidget;
import pl.fenlalia.gjd.view.CardViewInfoPanelWidget;
import pl.fenlalia.gjd.view.ExplanationDataViewWidget;

public final class FragmentBloodSaturationBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Filled from the view with ID info_panel, not from an ID built on the field's name.
   */
  @NonNull
  public final CardViewInfoPanelWidget bloodSaturationInfoPanel;

  /**
   * Holds the Button whose ID is blood_saturation_start_measurement, whatever the field's name
   * suggests.
   */
  @NonNull
  public final Button bloodSaturationOpenDashboard;

  @NonNull
  public final MeasurementResultWidget bloodSaturationResult;

  @NonNull
  public final ExplanationDataViewWidget bloodSaturationTitle;

  @NonNull
  public final TakingMeasurementWidget bloodSaturationTakingMeasurement;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view; the barrier
   * and calibration arguments are accepted but not assigned.
   */
  private FragmentBloodSaturationBinding(@NonNull ScrollView rootView,
      @NonNull Barrier bloodSaturationBarrier,
      @NonNull MeasurementCalibrationInfoWidget bloodSaturationCalibration,
      @NonNull CardViewInfoPanelWidget bloodSaturationInfoPanel,
      @NonNull Button bloodSaturationOpenDashboard,
      @NonNull MeasurementResultWidget bloodSaturationResult,
      @NonNull ExplanationDataViewWidget bloodSaturationTitle,
      @NonNull TakingMeasurementWidget bloodSaturationTakingMeasurement) {
    this.rootView = rootView;
    this.bloodSaturationInfoPanel = bloodSaturationInfoPanel;
    this.bloodSaturationOpenDashboard = bloodSaturationOpenDashboard;
    this.bloodSaturationResult = bloodSaturationResult;
    this.bloodSaturationTitle = bloodSaturationTitle;
    this.bloodSaturationTakingMeasurement = bloodSaturationTakingMeasurement;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodSaturationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodSaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params, while false defers
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_blood_saturation, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure leaves the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBloodSaturationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: if both blood_saturation_barrier and blood_saturation_result
      // are missing, the break comes at the barrier, so the message names it.
      id = R.id.blood_saturation_barrier;
      // Barrier is a ConstraintLayout helper; a view with this ID of another class throws
      // ClassCastException when the generic lookup result is assigned.
      Barrier bloodSaturationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bloodSaturationBarrier == null) {
        break missingId;
      }

      id = R.id.blood_saturation_calibration;
      MeasurementCalibrationInfoWidget bloodSaturationCalibration = ViewBindings.findChildViewById(rootView, id);
      if (bloodSaturationCalibration == null) {
        break missingId;
      }

      // The info_panel ID is searched only beneath this root, so a matching view elsewhere in the
      // window does not satisfy it.
      id = R.id.info_panel;
      CardViewInfoPanelWidget bloodSaturationInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (bloodSaturationInfoPanel == null) {
        break missingId;
      }

      id = R.id.blood_saturation_start_measurement;
      Button bloodSaturationOpenDashboard = ViewBindings.findChildViewById(rootView, id);
      if (bloodSaturationOpenDashboard == null) {
        break missingId;
      }

      id = R.id.blood_saturation_result;
      MeasurementResultWidget bloodSaturationResult = ViewBindings.findChildViewById(rootView, id);
      if (bloodSaturationResult == null) {
        break missingId;
      }

      id = R.id.blood_saturation_title;
      ExplanationDataViewWidget bloodSaturationTitle = ViewBindings.findChildViewById(rootView, id);
      if (bloodSaturationTitle == null) {
        break missingId;
      }

      id = R.id.blood_saturation_taking_measurement;
      TakingMeasurementWidget bloodSaturationTakingMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (bloodSaturationTakingMeasurement == null) {
        break missingId;
      }

      // The ScrollView cast is reached only after all seven lookups succeed and throws
      // ClassCastException if the layout root is another type.
      return new FragmentBloodSaturationBinding((ScrollView) rootView, bloodSaturationBarrier,
          bloodSaturationCalibration, bloodSaturationInfoPanel, bloodSaturationOpenDashboard,
          bloodSaturationResult, bloodSaturationTitle, bloodSaturationTakingMeasurement);
    }
    // id still holds the failing lookup's ID here; getResourceName turns it into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
