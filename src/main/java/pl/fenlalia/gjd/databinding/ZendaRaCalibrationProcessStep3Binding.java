/*
 * Binds calibration step 3, whose NestedScrollView root holds two NumberPickerWidget instances and
 * a set of text, image and layout views. inflate builds
 * R.layout.zenda_ra_calibration_process_step3 and passes the root to bind. bind looks up twelve
 * views by id in order and throws a NullPointerException named after the first id with no view.
 * Only the two pickers, the submit button and one unit text are kept in fields; the constructor
 * drops the other eight, which bind still requires.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.NumberPickerWidget;

public final class ZendaRaCalibrationProcessStep3Binding implements ViewBinding {
  /**
   * The NestedScrollView root returned by getRoot. bind rejects any root that does not cast to
   * this type.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The first NumberPickerWidget, found under the id that matches its name.
   */
  @NonNull
  public final NumberPickerWidget calibrationStep3NpwVersionNumber;

  @NonNull
  public final Button calibrationStep3SubmitButton;

  /**
   * The second NumberPickerWidget, found by id calibrationStep3TvVersionNumber.
   */
  @NonNull
  public final NumberPickerWidget calibrationStep3TvVersionNumber;

  /**
   * Filled from the view with id messageText rather than from an id of its own name.
   */
  @NonNull
  public final TextView calibrationStep3TxtNextVersionUnit;

  /**
   * Receives twelve views and stores four. Removing any of the other eight from the layout still
   * makes bind throw before this constructor runs.
   */
  private ZendaRaCalibrationProcessStep3Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView calibrationStep3CurrentDate, @NonNull NumberPickerWidget calibrationStep3NpwVersionNumber,
      @NonNull TextView calibrationStep3NpwVersionNumberUnit, @NonNull ImageView calibrationStep3Status,
      @NonNull Button calibrationStep3SubmitButton,
      @NonNull TextView calibrationStep3SubmitButtonCut,
      @NonNull TextView calibrationStep3TextUnit,
      @NonNull NumberPickerWidget calibrationStep3TvVersionNumber,
      @NonNull TextView calibrationStep3TxtNextVersion,
      @NonNull LinearLayout calibrationStep3TxtNextVersionSr,
      @NonNull TextView calibrationStep3TxtNextVersionUnit,
      @NonNull ConstraintLayout spirometer) {
    this.rootView = rootView;
    this.calibrationStep3NpwVersionNumber = calibrationStep3NpwVersionNumber;
    this.calibrationStep3SubmitButton = calibrationStep3SubmitButton;
    this.calibrationStep3TvVersionNumber = calibrationStep3TvVersionNumber;
    this.calibrationStep3TxtNextVersionUnit = calibrationStep3TxtNextVersionUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendaRaCalibrationProcessStep3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendaRaCalibrationProcessStep3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so the returned view is the NestedScrollView root itself.
    // addView attaches it afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zenda_ra_calibration_process_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendaRaCalibrationProcessStep3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id on the missing view. For example, if
    // only constraintLayout4 is absent, all eleven earlier lookups succeed and the error names
    // constraintLayout4.
    missingId: {
      id = R.id.calibrationStep3CurrentDate;
      TextView calibrationStep3CurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep3CurrentDate == null) {
        break missingId;
      }

      id = R.id.calibrationStep3NpwVersionNumber;
      NumberPickerWidget calibrationStep3NpwVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep3NpwVersionNumber == null) {
        break missingId;
      }

      id = R.id.calibrationStep3NpwVersionNumberUnit;
      TextView calibrationStep3NpwVersionNumberUnit = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep3NpwVersionNumberUnit == null) {
        break missingId;
      }

      // Several locals use ids with other names: the status image comes from imageView, the
      // submit-button-cut text from detailText, the next-version unit from messageText and
      // spirometer from constraintLayout4.
      id = R.id.imageView;
      ImageView calibrationStep3Status = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep3Status == null) {
        break missingId;
      }

      id = R.id.calibrationStep3SubmitButton;
      Button calibrationStep3SubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep3SubmitButton == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView calibrationStep3SubmitButtonCut = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep3SubmitButtonCut == null) {
        break missingId;
      }

      id = R.id.calibrationStep3TextUnit;
      TextView calibrationStep3TextUnit = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep3TextUnit == null) {
        break missingId;
      }

      id = R.id.calibrationStep3TvVersionNumber;
      NumberPickerWidget calibrationStep3TvVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep3TvVersionNumber == null) {
        break missingId;
      }

      id = R.id.calibrationStep3TxtNextVersion;
      TextView calibrationStep3TxtNextVersion = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep3TxtNextVersion == null) {
        break missingId;
      }

      id = R.id.calibrationStep3TxtNextVersionSr;
      // Typed as LinearLayout. A view of another class under this id would raise
      // ClassCastException here instead of reaching the null check.
      LinearLayout calibrationStep3TxtNextVersionSr = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep3TxtNextVersionSr == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView calibrationStep3TxtNextVersionUnit = ViewBindings.findChildViewById(rootView, id);
      if (calibrationStep3TxtNextVersionUnit == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout spirometer = ViewBindings.findChildViewById(rootView, id);
      if (spirometer == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so any other root type fails even when all twelve
      // children are present.
      return new ZendaRaCalibrationProcessStep3Binding((NestedScrollView) rootView,
          calibrationStep3CurrentDate, calibrationStep3NpwVersionNumber,
          calibrationStep3NpwVersionNumberUnit, calibrationStep3Status, calibrationStep3SubmitButton,
          calibrationStep3SubmitButtonCut, calibrationStep3TextUnit,
          calibrationStep3TvVersionNumber, calibrationStep3TxtNextVersion,
          calibrationStep3TxtNextVersionSr, calibrationStep3TxtNextVersionUnit, spirometer);
    }
    // Runs only after a break. getResourceName turns the recorded id into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
