/*
 * View binding for the pressure measurement screen, rooted in a ScrollView. bind looks up six
 * required children by id in a fixed order and passes them to the private constructor, which keeps
 * five as fields. The barrier found under R.id.buttonBarrier must exist but is not stored. A
 * missing child stops binding with a NullPointerException naming the resource of the first id that
 * failed.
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
import pl.fenlalia.gjd.healthCard.pressure.widget.PressureMeasurementResultWidget;
import pl.fenlalia.gjd.healthCard.widget.TakingMeasurementWidget;
import pl.fenlalia.gjd.view.CardViewInfoPanelWidget;

public final class FragmentPressureMeasurementBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final MeasurementCalibrationInfoWidget calibrationInfoWidget;

  /**
   * Found under R.id.cardViewInfoPanelWidget, the same id the pressure main binding uses for its
   * subtitle widget.
   */
  @NonNull
  public final CardViewInfoPanelWidget infoPanel;

  @NonNull
  public final PressureMeasurementResultWidget pressureSummaryWidget;

  @NonNull
  public final TakingMeasurementWidget takingMeasurementWidget;

  /**
   * The parameter order follows the lookups in bind, not the field order.
   */
  private FragmentPressureMeasurementBinding(@NonNull ScrollView rootView,
      @NonNull PressureMeasurementResultWidget pressureSummaryWidget, @NonNull Barrier statusBarrier,
      @NonNull MeasurementCalibrationInfoWidget calibrationInfoWidget,
      @NonNull CardViewInfoPanelWidget infoPanel, @NonNull Button actionButton,
      @NonNull TakingMeasurementWidget takingMeasurementWidget) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.calibrationInfoWidget = calibrationInfoWidget;
    this.infoPanel = infoPanel;
    this.pressureSummaryWidget = pressureSummaryWidget;
    this.takingMeasurementWidget = takingMeasurementWidget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPressureMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPressureMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the new root itself; adding it to parent by hand requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pressure_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPressureMeasurementBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Every break carries the failed id out to the throw below.
    missingId: {
      id = R.id.pressureSummaryWidget;
      PressureMeasurementResultWidget pressureSummaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (pressureSummaryWidget == null) {
        break missingId;
      }

      id = R.id.buttonBarrier;
      // Named statusBarrier here but looked up as buttonBarrier.
      Barrier statusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (statusBarrier == null) {
        break missingId;
      }

      id = R.id.calibrationInfoWidget;
      MeasurementCalibrationInfoWidget calibrationInfoWidget = ViewBindings.findChildViewById(rootView, id);
      if (calibrationInfoWidget == null) {
        break missingId;
      }

      id = R.id.cardViewInfoPanelWidget;
      CardViewInfoPanelWidget infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.fragment_pressure_measurement_actionButton;
      // actionButton and the taking-measurement widget use ids prefixed with the layout name.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.fragment_pressure_measurement_takingMeasurementWidget;
      TakingMeasurementWidget takingMeasurementWidget = ViewBindings.findChildViewById(rootView, id);
      if (takingMeasurementWidget == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ScrollView.
      return new FragmentPressureMeasurementBinding((ScrollView) rootView, pressureSummaryWidget,
          statusBarrier, calibrationInfoWidget, infoPanel, actionButton, takingMeasurementWidget);
    }
    // Example: if the calibration widget is absent, id is R.id.calibrationInfoWidget, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
