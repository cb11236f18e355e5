/*
 * Wraps the calibration-failed dialog layout. inflate builds
 * R.layout.blood_monitor_calibration_failed_dialog and hands the root to bind. bind looks up seven
 * child views by id in a fixed order and stops at the first one that is absent. When all seven are
 * found they go to the private constructor, which keeps the ConstraintLayout root, the submit
 * button, the first text view and the image in public fields. Callers reach the tree through
 * getRoot or those fields; the other looked-up views must exist but are not kept.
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

public final class BloodMonitorCalibrationFailedDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind only accepts a root that casts
   * to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button calibrationStep5SubmitButton;

  /**
   * Filled from the view whose id is pressureCalibrationEndDialogText1, not from an id matching
   * this field's name.
   */
  @NonNull
  public final TextView pressureMeasurementErrorCalibrationDialogText1;

  @NonNull
  public final ImageView pressureMeasurementErrorCalibrationDialogImage;

  /**
   * Receives every view bind found but stores only four of them. The other arguments only
   * guarantee that those views were present, so removing one from the layout still makes bind
   * throw.
   */
  private BloodMonitorCalibrationFailedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button calibrationStep5SubmitButton, @NonNull ConstraintLayout linearLayout2,
      @NonNull TextView pressureMeasurementErrorCalibrationDialogText1,
      @NonNull TextView pressureMeasurementErrorCalibrationDialogText2,
      @NonNull ImageView pressureMeasurementErrorCalibrationDialogImage,
      @NonNull ImageView screenStatusController, @NonNull TextView weightMeasurementError) {
    this.rootView = rootView;
    this.calibrationStep5SubmitButton = calibrationStep5SubmitButton;
    this.pressureMeasurementErrorCalibrationDialogText1 = pressureMeasurementErrorCalibrationDialogText1;
    this.pressureMeasurementErrorCalibrationDialogImage = pressureMeasurementErrorCalibrationDialogImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodMonitorCalibrationFailedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodMonitorCalibrationFailedDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root itself, while parent still
    // supplies its layout params. Attaching is done by addView afterwards, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.blood_monitor_calibration_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodMonitorCalibrationFailedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before looking it up, so a break leaves id holding the id of the
    // first missing view. For example, if linearLayout2 is absent, id equals R.id.linearLayout2
    // and the error names linearLayout2.
    missingId: {
      id = R.id.calibrationStep5SubmitButton;
      Button calibrationStep5SubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep5SubmitButton == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.pressureCalibrationEndDialogText1;
      TextView pressureMeasurementErrorCalibrationDialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (pressureMeasurementErrorCalibrationDialogText1 == null) {
        break missingId;
      }

      id = R.id.pressureCalibrationEndDialogText2;
      TextView pressureMeasurementErrorCalibrationDialogText2 = ViewBindings.findChildViewById(rootView, id);
      if (pressureMeasurementErrorCalibrationDialogText2 == null) {
        break missingId;
      }

      id = R.id.pressureMeasurementErrorCalibrationDialogImage;
      ImageView pressureMeasurementErrorCalibrationDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (pressureMeasurementErrorCalibrationDialogImage == null) {
        break missingId;
      }

      // The screenStatusController local comes from the view with id imageView.
      id = R.id.imageView;
      ImageView screenStatusController = ViewBindings.findChildViewById(rootView, id);
      if (screenStatusController == null) {
        break missingId;
      }

      id = R.id.weightMeasurementError;
      TextView weightMeasurementError = ViewBindings.findChildViewById(rootView, id);
      if (weightMeasurementError == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a ConstraintLayout, even when
      // every child view is present.
      return new BloodMonitorCalibrationFailedDialogBinding((ConstraintLayout) rootView,
          calibrationStep5SubmitButton, linearLayout2, pressureMeasurementErrorCalibrationDialogText1,
          pressureMeasurementErrorCalibrationDialogText2, pressureMeasurementErrorCalibrationDialogImage,
          screenStatusController, weightMeasurementError);
    }
    // Reached only through a break. getResourceName turns the failing id into its package:id/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
