/*
 * Binds the repeatability_options_section layout, a ConstraintLayout that holds a custom radio
 * group and three kinds of radio option, so callers reach those views through final fields instead
 * of repeated lookups. inflate builds the tree and passes its root to bind. bind resolves five
 * child IDs in order, casts the root, and builds the binding only when every lookup succeeds. Any
 * missing ID stops binding with a NullPointerException that names it.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.radioitems.CustomRadioButtonGroup;
import pl.fenlalia.gjd.view.radioitems.RadioButtonWithDatePicker;
import pl.fenlalia.gjd.view.radioitems.RadioButtonWithEditText;

public final class RepeatabilityOptionsSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomRadioButtonGroup radioGroup;

  @NonNull
  public final MaterialRadioButton materialRadioButton;

  @NonNull
  public final RadioButtonWithDatePicker datePickerRadioButton;

  @NonNull
  public final RadioButtonWithEditText editTextRadioButton;

  private RepeatabilityOptionsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRadioButtonGroup radioGroup, @NonNull ConstraintLayout linearLayout,
      @NonNull MaterialRadioButton materialRadioButton, @NonNull TextView optionsInfoText,
      @NonNull RadioButtonWithDatePicker datePickerRadioButton,
      @NonNull RadioButtonWithEditText editTextRadioButton) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.materialRadioButton = materialRadioButton;
    this.datePickerRadioButton = datePickerRadioButton;
    this.editTextRadioButton = editTextRadioButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatabilityOptionsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatabilityOptionsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, parent only guides the layout params; addView attaches the
    // root afterwards when asked.
    View root = inflater.inflate(R.layout.repeatability_options_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatabilityOptionsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radioGroup;
      CustomRadioButtonGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so once radioGroup is found a root that is not a
      // ConstraintLayout throws ClassCastException before the other IDs are checked.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.materialRadioButton;
      MaterialRadioButton materialRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (materialRadioButton == null) {
        break missingId;
      }

      // optionsInfoText is one of the five views bind requires: the layout must define it or
      // binding fails with this ID named.
      id = R.id.optionsInfoText;
      TextView optionsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (optionsInfoText == null) {
        break missingId;
      }

      // The generic lookup's result is cast on assignment, so an element with the right ID but
      // another class throws ClassCastException here rather than returning null.
      id = R.id.datePickerRadioButton;
      RadioButtonWithDatePicker datePickerRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (datePickerRadioButton == null) {
        break missingId;
      }

      id = R.id.editTextRadioButton;
      RadioButtonWithEditText editTextRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (editTextRadioButton == null) {
        break missingId;
      }

      return new RepeatabilityOptionsSectionBinding((ConstraintLayout) rootView, radioGroup,
          linearLayout, materialRadioButton, optionsInfoText, datePickerRadioButton,
          editTextRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
