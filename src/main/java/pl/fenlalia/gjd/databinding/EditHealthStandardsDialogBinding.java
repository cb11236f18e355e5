/*
 * Binds the edit_health_standards_dialog layout, whose root is a ScrollView, to fields for three
 * NumberPickerWidget pickers, an info panel widget, an image and two buttons. inflate creates the
 * tree and calls bind. bind checks twenty children one by one, among them text views, nested
 * ConstraintLayouts and a Guideline, before any binding exists. The first absent child stops the
 * call with an exception carrying its resource name. Because project widgets are located by ID and
 * then cast, a layout that places a different view type under one of those IDs fails with
 * ClassCastException instead.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.GrayInfoPanelWidget;
import pl.fenlalia.gjd.widget.NumberPickerWidget;

public final class EditHealthStandardsDialogBinding implements ViewBinding {
  /**
   * Top of the layout and the value getRoot returns; bind requires the view it receives to be this
   * ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final GrayInfoPanelWidget grayInfoPanelWidget;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NumberPickerWidget numberPicker;

  @NonNull
  public final NumberPickerWidget numberPicker2;

  @NonNull
  public final NumberPickerWidget numberPicker3;

  @NonNull
  public final Button secondButton;

  /**
   * Takes the root and all twenty lookups in bind's order. numberPicker, numberPicker2 and
   * numberPicker3 map to IDs of the same names, imageView maps to
   * pressureMeasurementErrorCalibrationDialogImage, and grayInfoPanelWidget maps to
   * cardViewInfoPanelWidget.
   */
  private EditHealthStandardsDialogBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull NumberPickerWidget numberPicker, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView textView3, @NonNull Guideline guideline,
      @NonNull GrayInfoPanelWidget grayInfoPanelWidget, @NonNull TextView textView4,
      @NonNull NumberPickerWidget numberPicker2, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView textView5, @NonNull Button button, @NonNull Button secondButton,
      @NonNull TextView textView6, @NonNull NumberPickerWidget numberPicker3,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull ConstraintLayout constraintLayout4) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.numberPicker = numberPicker;
    this.grayInfoPanelWidget = grayInfoPanelWidget;
    this.numberPicker2 = numberPicker2;
    this.button = button;
    this.secondButton = secondButton;
    this.numberPicker3 = numberPicker3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditHealthStandardsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditHealthStandardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout params; attaching is done by addView when
    // asked, so bind always gets the ScrollView root.
    View root = inflater.inflate(R.layout.edit_health_standards_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditHealthStandardsDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of these twenty checks decides which name the error reports. For example, with
      // both titleText and numberPicker absent, id still equals R.id.titleText when the block is
      // left, so titleText is the one named.
      id = R.id.pressureMeasurementErrorCalibrationDialogImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.calibrationStep3CurrentDate;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      // NumberPickerWidget is a project class; the cast requires the view under numberPicker to be
      // that class or a subclass, and the same holds for numberPicker2 and numberPicker3.
      NumberPickerWidget numberPicker = (NumberPickerWidget) ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.calibrationStep3NpwVersionNumberUnit;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.edit_health_standards_dialog_guideline;
      // Guideline extends View, so findChildViewById can locate it like the other children.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.cardViewInfoPanelWidget;
      // The cast requires the view under cardViewInfoPanelWidget to be a GrayInfoPanelWidget or a
      // subclass of it.
      GrayInfoPanelWidget grayInfoPanelWidget = (GrayInfoPanelWidget) ViewBindings.findChildViewById(rootView, id);
      if (grayInfoPanelWidget == null) {
        break missingId;
      }

      id = R.id.edit_health_standards_dialog_textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.numberPicker2;
      NumberPickerWidget numberPicker2 = (NumberPickerWidget) ViewBindings.findChildViewById(rootView, id);
      if (numberPicker2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.edit_health_standards_dialog_textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // button comes from the layout-prefixed edit_health_standards_dialog_button ID, while
      // secondButton below uses the plain secondButton ID.
      id = R.id.edit_health_standards_dialog_button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.calibrationStep3TextUnit;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.numberPicker3;
      NumberPickerWidget numberPicker3 = (NumberPickerWidget) ViewBindings.findChildViewById(rootView, id);
      if (numberPicker3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.calibrationStep3TxtNextVersion;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // rootView must be the ScrollView at the top of this layout, otherwise this cast throws
      // ClassCastException before a binding is made.
      return new EditHealthStandardsDialogBinding((ScrollView) rootView, imageView, textView,
          textView2, numberPicker, constraintLayout, textView3, guideline, grayInfoPanelWidget,
          textView4, numberPicker2, constraintLayout2, textView5, button, secondButton, textView6,
          numberPicker3, constraintLayout3, textView7, textView8, constraintLayout4);
    }
    // The message names the first of the twenty IDs whose lookup returned null, in
    // "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
