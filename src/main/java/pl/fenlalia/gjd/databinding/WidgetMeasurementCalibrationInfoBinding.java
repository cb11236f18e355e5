/*
 * Binds the measurement calibration info layout, a ConstraintLayout root with a calibration text,
 * an icon image and a button. inflate creates the root detached, adds it to the parent when asked
 * and calls bind. bind looks up the three children in order and throws naming the first missing
 * one. It then builds a binding that holds the root, the text and the button.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class WidgetMeasurementCalibrationInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView calibrationText;

  @NonNull
  public final Button calibrationButton;

  private WidgetMeasurementCalibrationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView calibrationText,
      @NonNull ImageView iconImage, @NonNull Button calibrationButton) {
    this.rootView = rootView;
    this.calibrationText = calibrationText;
    this.calibrationButton = calibrationButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMeasurementCalibrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMeasurementCalibrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_measurement_calibration_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMeasurementCalibrationInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported, unlike the bindings above
      // that cast last.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.calibrationText;
      TextView calibrationText = ViewBindings.findChildViewById(rootView, id);
      if (calibrationText == null) {
        break missingId;
      }

      // The ID is calibrationIconImage while the local is iconImage; the layout must use the ID
      // name.
      id = R.id.calibrationIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.calibrationButton;
      // Typed as android.widget.Button, so any Button subclass under this ID passes the cast.
      Button calibrationButton = ViewBindings.findChildViewById(rootView, id);
      if (calibrationButton == null) {
        break missingId;
      }

      // rootView and rootContainer are the same object, cast twice.
      return new WidgetMeasurementCalibrationInfoBinding((ConstraintLayout) rootView, rootContainer,
          calibrationText, iconImage, calibrationButton);
    }
    // The message names the ID stored just before the break: calibrationText, calibrationIconImage
    // or calibrationButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
