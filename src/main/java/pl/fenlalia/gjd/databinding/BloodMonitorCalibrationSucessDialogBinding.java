/*
 * Binds the calibration-success dialog layout. inflate builds
 * R.layout.blood_monitor_calibration_sucess_dialog and passes the root to bind. bind looks up
 * eight child views by id, one after another, and aborts with a NullPointerException naming the
 * first one it cannot find. On success the private constructor keeps the ConstraintLayout root,
 * the button and the first text view in public fields; the remaining views are only checked for
 * presence.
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

public final class BloodMonitorCalibrationSucessDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id calibrationStep5SubmitButton, the same id the failed-dialog binding uses
   * for its submit button.
   */
  @NonNull
  public final Button calibrationStep6Button;

  @NonNull
  public final TextView pressureCalibrationEndDialogText1;

  /**
   * Takes all eight looked-up views but stores only three, plus the root. The rest exist only so
   * that bind refuses a layout lacking any of them.
   */
  private BloodMonitorCalibrationSucessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button calibrationStep6Button, @NonNull ConstraintLayout linearLayout2,
      @NonNull TextView pressureCalibrationEndDialogText1,
      @NonNull TextView pressureCalibrationEndDialogText2,
      @NonNull ImageView pressureCalibrationEndDialogImage,
      @NonNull ImageView screenStatusController, @NonNull TextView weightMeasurementSucess,
      @NonNull TextView weightMeasurementSucessResult) {
    this.rootView = rootView;
    this.calibrationStep6Button = calibrationStep6Button;
    this.pressureCalibrationEndDialogText1 = pressureCalibrationEndDialogText1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodMonitorCalibrationSucessDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodMonitorCalibrationSucessDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is returned. addView
    // then attaches it when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.blood_monitor_calibration_sucess_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodMonitorCalibrationSucessDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. This lets the code after the block report
    // exactly which view was missing.
    missingId: {
      id = R.id.calibrationStep5SubmitButton;
      Button calibrationStep6Button = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep6Button == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.pressureCalibrationEndDialogText1;
      TextView pressureCalibrationEndDialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (pressureCalibrationEndDialogText1 == null) {
        break missingId;
      }

      id = R.id.pressureCalibrationEndDialogText2;
      TextView pressureCalibrationEndDialogText2 = ViewBindings.findChildViewById(rootView, id);
      if (pressureCalibrationEndDialogText2 == null) {
        break missingId;
      }

      // The image local comes from id imageView, while screenStatusController is looked up under
      // its own id just below.
      id = R.id.imageView;
      ImageView pressureCalibrationEndDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (pressureCalibrationEndDialogImage == null) {
        break missingId;
      }

      id = R.id.screenStatusController;
      ImageView screenStatusController = ViewBindings.findChildViewById(rootView, id);
      if (screenStatusController == null) {
        break missingId;
      }

      // weightMeasurementSucess is read from id weightMeasurementError, and the next local from id
      // messageText.
      id = R.id.weightMeasurementError;
      TextView weightMeasurementSucess = ViewBindings.findChildViewById(rootView, id);
      if (weightMeasurementSucess == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView weightMeasurementSucessResult = ViewBindings.findChildViewById(rootView, id);
      if (weightMeasurementSucessResult == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new BloodMonitorCalibrationSucessDialogBinding((ConstraintLayout) rootView,
          calibrationStep6Button, linearLayout2, pressureCalibrationEndDialogText1,
          pressureCalibrationEndDialogText2, pressureCalibrationEndDialogImage,
          screenStatusController, weightMeasurementSucess, weightMeasurementSucessResult);
    }
    // Runs only after a break. The message carries the full resource name of the id left in id,
    // for example package:id/messageText if only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
