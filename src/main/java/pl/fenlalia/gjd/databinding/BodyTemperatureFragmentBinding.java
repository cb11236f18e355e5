/*
 * Binds the body temperature screen, whose root is a ScrollView. inflate builds
 * R.layout.body_temperature_fragment and hands it to bind. bind looks up a Barrier and six further
 * views in a fixed order: the start button and five app widgets, among them a measurement result
 * widget, a taking-measurement widget and a calibration info widget. A missing id stops bind with
 * a NullPointerException naming it. The constructor keeps the root and five views in public
 * fields; the Barrier and the calibration info widget are required but not kept.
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

public final class BodyTemperatureFragmentBinding implements ViewBinding {
  /**
   * The ScrollView root, also returned by getRoot. bind casts whatever root it receives to this
   * type.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CardViewInfoPanelWidget cardViewInfoPanelWidget;

  @NonNull
  public final Button measureStartButton;

  /**
   * The widget class comes from the pressure widget package and is reused on this temperature
   * screen.
   */
  @NonNull
  public final MeasurementResultWidget measurementResultWidget;

  @NonNull
  public final ExplanationDataViewWidget resultExplanationWidget;

  @NonNull
  public final TakingMeasurementWidget takingMeasurementWidget;

  /**
   * buttonBarrier and calibrationInfoWidget arrive here but are not stored, so their only effect
   * is that bind fails when they are missing.
   */
  private BodyTemperatureFragmentBinding(@NonNull ScrollView rootView, @NonNull Barrier buttonBarrier,
      @NonNull MeasurementCalibrationInfoWidget calibrationInfoWidget,
      @NonNull CardViewInfoPanelWidget cardViewInfoPanelWidget,
      @NonNull Button measureStartButton,
      @NonNull MeasurementResultWidget measurementResultWidget,
      @NonNull ExplanationDataViewWidget resultExplanationWidget,
      @NonNull TakingMeasurementWidget takingMeasurementWidget) {
    this.rootView = rootView;
    this.cardViewInfoPanelWidget = cardViewInfoPanelWidget;
    this.measureStartButton = measureStartButton;
    this.measurementResultWidget = measurementResultWidget;
    this.resultExplanationWidget = resultExplanationWidget;
    this.takingMeasurementWidget = takingMeasurementWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyTemperatureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyTemperatureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the ScrollView root is what comes back. addView then
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.body_temperature_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyTemperatureFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Barrier is checked first, so a layout without it fails here before any widget is
      // looked up.
      id = R.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.calibrationInfoWidget;
      // The typed lookup is inferred from the local's type. A view of a different class under this
      // id would throw ClassCastException at this assignment rather than return null.
      MeasurementCalibrationInfoWidget calibrationInfoWidget = ViewBindings.findChildViewById(rootView, id);
      if (calibrationInfoWidget == null) {
        break missingId;
      }

      id = R.id.cardViewInfoPanelWidget;
      CardViewInfoPanelWidget cardViewInfoPanelWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInfoPanelWidget == null) {
        break missingId;
      }

      id = R.id.measureStartButton;
      Button measureStartButton = ViewBindings.findChildViewById(rootView, id);
      if (measureStartButton == null) {
        break missingId;
      }

      id = R.id.measurementResultWidget;
      MeasurementResultWidget measurementResultWidget = ViewBindings.findChildViewById(rootView, id);
      if (measurementResultWidget == null) {
        break missingId;
      }

      id = R.id.resultExplanationWidget;
      ExplanationDataViewWidget resultExplanationWidget = ViewBindings.findChildViewById(rootView, id);
      if (resultExplanationWidget == null) {
        break missingId;
      }

      id = R.id.takingMeasurementWidget;
      TakingMeasurementWidget takingMeasurementWidget = ViewBindings.findChildViewById(rootView, id);
      if (takingMeasurementWidget == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException for any other root type, even when all
      // seven children are present.
      return new BodyTemperatureFragmentBinding((ScrollView) rootView, buttonBarrier,
          calibrationInfoWidget, cardViewInfoPanelWidget, measureStartButton,
          measurementResultWidget, resultExplanationWidget, takingMeasurementWidget);
    }
    // Only reached through a break. The resource name of the id left in id is appended to the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
