/*
 * Binds the pulse measurement layout to typed view references. The inflate methods build the tree
 * from fragment_pulse_measurement and pass its root to bind. bind checks six required children in
 * a fixed order and builds the binding only when all are present. Callers get the scroll root, the
 * result and calibration widgets, the info panel, the action button and the in-progress
 * measurement widget. The constraint barrier must also exist for binding to succeed.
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

/**
 * The fields are fixed at construction and set only by bind, so none of them is ever null on a
 * returned binding.
 */
public final class FragmentPulseMeasurementBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final MeasurementResultWidget resultWidget;

  @NonNull
  public final MeasurementCalibrationInfoWidget calibrationInfo;

  @NonNull
  public final CardViewInfoPanelWidget infoPanel;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TakingMeasurementWidget takingMeasurement;

  /**
   * Private; bind is the only caller and passes views it has already found and cast.
   */
  private FragmentPulseMeasurementBinding(@NonNull ScrollView rootScrollView,
      @NonNull MeasurementResultWidget resultWidget, @NonNull Barrier barrier,
      @NonNull MeasurementCalibrationInfoWidget calibrationInfo,
      @NonNull CardViewInfoPanelWidget infoPanel, @NonNull Button actionButton,
      @NonNull TakingMeasurementWidget takingMeasurement) {
    this.rootScrollView = rootScrollView;
    this.resultWidget = resultWidget;
    this.calibrationInfo = calibrationInfo;
    this.infoPanel = infoPanel;
    this.actionButton = actionButton;
    this.takingMeasurement = takingMeasurement;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentPulseMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPulseMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root itself and bind gets
    // the view it expects. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_pulse_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPulseMeasurementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup leaves id set to the id just tried and breaks out to the error lines
    // after the block. For example, if calibration_info is missing, the result widget and barrier
    // have already been found and the message names calibration_info.
    missingId: {
      id = R.id.result_widget;
      MeasurementResultWidget resultWidget =
          (MeasurementResultWidget) ViewBindings.findChildViewById(rootView, id);
      if (resultWidget == null) {
        break missingId;
      }

      id = R.id.barrier;
      // The barrier is a required child like the others, so a layout without it can't be bound.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.calibration_info;
      MeasurementCalibrationInfoWidget calibrationInfo =
          (MeasurementCalibrationInfoWidget) ViewBindings.findChildViewById(rootView, id);
      if (calibrationInfo == null) {
        break missingId;
      }

      id = R.id.info_panel;
      CardViewInfoPanelWidget infoPanel =
          (CardViewInfoPanelWidget) ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.taking_measurement;
      TakingMeasurementWidget takingMeasurement =
          (TakingMeasurementWidget) ViewBindings.findChildViewById(rootView, id);
      if (takingMeasurement == null) {
        break missingId;
      }

      // Casting the root to ScrollView fails with ClassCastException if the layout's top element
      // is another type.
      return new FragmentPulseMeasurementBinding((ScrollView) rootView, resultWidget, barrier,
          calibrationInfo, infoPanel, actionButton, takingMeasurement);
    }
    // This line runs only after a break, so id is always a real id from the checks above and the
    // message can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
