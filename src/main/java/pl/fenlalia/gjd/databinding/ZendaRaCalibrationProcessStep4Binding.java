/*
 * Binds calibration step 4. inflate builds R.layout.zenda_ra_calibration_process_step4, and bind
 * looks up six child views of the ConstraintLayout root. It throws a NullPointerException with the
 * resource name of the first one missing. Only the submit button and the title text are kept in
 * public fields; the rest are checked for presence only.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class ZendaRaCalibrationProcessStep4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id calibrationStep3SubmitButton, the same id the step 3 binding uses for its submit
   * button.
   */
  @NonNull
  public final Button calibrationStep4SubmitButton;

  /**
   * Filled from the view with id messageText. The view with id titleText goes to the description
   * local instead.
   */
  @NonNull
  public final TextView calibrationStep4Title;

  /**
   * Stores two of the six views. The LinearLayout, description, logo and cut text are required by
   * bind but not exposed.
   */
  private ZendaRaCalibrationProcessStep4Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blockBluetoothOn, @NonNull TextView calibrationStep4Description,
      @NonNull ImageView calibrationStep4Logo, @NonNull Button calibrationStep4SubmitButton,
      @NonNull TextView calibrationStep4SubmitButtonCut,
      @NonNull TextView calibrationStep4Title) {
    this.rootView = rootView;
    this.calibrationStep4SubmitButton = calibrationStep4SubmitButton;
    this.calibrationStep4Title = calibrationStep4Title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendaRaCalibrationProcessStep4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendaRaCalibrationProcessStep4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the ConstraintLayout root is returned. addView attaches
    // it when attachToParent is true, and parent must be non-null then.
    View root = inflater.inflate(R.layout.zenda_ra_calibration_process_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendaRaCalibrationProcessStep4Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the code after the block reports the exact view that
    // was missing, for example detailText if the fifth lookup fails.
    missingId: {
      id = R.id.blockBluetoothOn;
      LinearLayout blockBluetoothOn = ViewBindings.findChildViewById(rootView, id);
      if (blockBluetoothOn == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView calibrationStep4Description = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep4Description == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView calibrationStep4Logo = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep4Logo == null) {
        break missingId;
      }

      id = R.id.calibrationStep3SubmitButton;
      Button calibrationStep4SubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep4SubmitButton == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView calibrationStep4SubmitButtonCut = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep4SubmitButtonCut == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView calibrationStep4Title = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep4Title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ZendaRaCalibrationProcessStep4Binding((ConstraintLayout) rootView,
          blockBluetoothOn, calibrationStep4Description, calibrationStep4Logo,
          calibrationStep4SubmitButton, calibrationStep4SubmitButtonCut, calibrationStep4Title);
    }
    // Only reached via a break. The message ends with the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
