/*
 * Binds the health_data_alert_edit layout, rooted in a ConstraintLayout, to two number pickers,
 * four labels, the container that holds the pickers, and two nested bindings for included
 * empty-state and invalid-state layouts. Both inflate methods end in bind. bind resolves all
 * eleven ids in a fixed order, and it binds each included layout through that class's own bind as
 * soon as the include is found. The first id that cannot be found ends the search with a
 * NullPointerException naming it. Callers reach the views inside the includes through emptyPicker
 * and invalidPicker, not through fields of this class.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.NumberPickerWidget;

public final class HealthDataAlertEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the included empty-state layout; its own bind has already checked that the children it
   * requires are present.
   */
  @NonNull
  public final EmptyHealthDataPickerLayoutBinding emptyPicker;

  /**
   * Wraps the included invalid-state layout, built by InvalidHealthDataPickerLayoutBinding.bind on
   * the include's root view.
   */
  @NonNull
  public final InvalidHealthDataPickerLayoutBinding invalidPicker;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final NumberPickerWidget firstPicker;

  @NonNull
  public final ConstraintLayout pickerLayout;

  @NonNull
  public final NumberPickerWidget secondPicker;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  /**
   * bind calls this constructor with positional arguments in exactly this order, so adding or
   * reordering a parameter means updating that call too.
   */
  private HealthDataAlertEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyHealthDataPickerLayoutBinding emptyPicker,
      @NonNull InvalidHealthDataPickerLayoutBinding invalidPicker,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull ConstraintLayout firstPickerLayout,
      @NonNull NumberPickerWidget firstPicker, @NonNull RelativeLayout spacerLayout,
      @NonNull ConstraintLayout pickerLayout, @NonNull NumberPickerWidget secondPicker,
      @NonNull TextView thirdLabel, @NonNull TextView fourthLabel) {
    this.rootView = rootView;
    this.emptyPicker = emptyPicker;
    this.invalidPicker = invalidPicker;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstPicker = firstPicker;
    this.pickerLayout = pickerLayout;
    this.secondPicker = secondPicker;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthDataAlertEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthDataAlertEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView
    // when the flag is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.health_data_alert_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthDataAlertEditBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id left on the failing entry, and
    // the shared code after the block turns that id into the exception message.
    missingId: {
      id = R.id.emptyPicker;
      View emptyPicker = ViewBindings.findChildViewById(rootView, id);
      if (emptyPicker == null) {
        break missingId;
      }
      // The nested bind runs straight away, so a child missing inside the included layout throws
      // from that class, naming its own id, before any later id here is checked.
      EmptyHealthDataPickerLayoutBinding binding_emptyPicker = EmptyHealthDataPickerLayoutBinding.bind(emptyPicker);

      id = R.id.invalidPicker;
      View invalidPicker = ViewBindings.findChildViewById(rootView, id);
      if (invalidPicker == null) {
        break missingId;
      }
      InvalidHealthDataPickerLayoutBinding binding_invalidPicker = InvalidHealthDataPickerLayoutBinding.bind(invalidPicker);

      id = R.id.firstLabel;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.firstPickerLayout;
      // The cast assumes the layout declares this element as a ConstraintLayout; any other type
      // gives a ClassCastException instead of the missing-view message.
      ConstraintLayout firstPickerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstPickerLayout == null) {
        break missingId;
      }

      id = R.id.firstPicker;
      NumberPickerWidget firstPicker = (NumberPickerWidget) ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.spacerLayout;
      RelativeLayout spacerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (spacerLayout == null) {
        break missingId;
      }

      id = R.id.pickerLayout;
      ConstraintLayout pickerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.secondPicker;
      NumberPickerWidget secondPicker = (NumberPickerWidget) ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fourthLabel;
      TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a layout whose root is not a
      // ConstraintLayout fails here and not during the lookups.
      return new HealthDataAlertEditBinding((ConstraintLayout) rootView,
          binding_emptyPicker, binding_invalidPicker, firstLabel, secondLabel, firstPickerLayout,
          firstPicker, spacerLayout, pickerLayout, secondPicker, thirdLabel, fourthLabel);
    }
    // Reached only through a break. For example, if thirdLabel is absent, id still holds
    // R.id.thirdLabel, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
