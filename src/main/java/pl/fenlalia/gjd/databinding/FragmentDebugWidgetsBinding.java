/*
 * Inflates the fragment_debug_widgets layout and keeps typed references to its LinearLayout root
 * and five of its views: the info, pressure and single-value health card widgets, a RadioGroup and
 * the SelectedHoursWidget. Both inflate overloads end in bind, which looks up seventeen children
 * by id in a fixed order, among them two radio groups, MaterialRadioButtons, radio items with a
 * date picker or an edit text, a LabeledFloatingButton and a NestedScrollView. Every one of the
 * seventeen must be present; the first missing id is reported in a NullPointerException and no
 * instance is built.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.healthCard.dashboard.widget.HealthCardInfoWidget;
import pl.fenlalia.gjd.healthCard.dashboard.widget.HealthCardPressureWidget;
import pl.fenlalia.gjd.healthCard.dashboard.widget.HealthCardSingleValueWidget;
import pl.fenlalia.gjd.view.SelectedHoursWidget;
import pl.fenlalia.gjd.view.radioitems.RadioButtonWithDatePicker;
import pl.fenlalia.gjd.view.radioitems.RadioButtonWithEditText;
import pl.fenlalia.gjd.widget.LabeledFloatingButton;

public final class FragmentDebugWidgetsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HealthCardInfoWidget infoWidget;

  @NonNull
  public final HealthCardPressureWidget pressureWidget;

  @NonNull
  public final HealthCardSingleValueWidget singleValueWidget;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SelectedHoursWidget selectedHoursWidget;

  /**
   * Takes every view that bind found, in bind's lookup order with the scroll view last; it is
   * private, so only bind can call it.
   */
  private FragmentDebugWidgetsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull MaterialRadioButton radioButton,
      @NonNull MaterialRadioButton radioButton2, @NonNull MaterialRadioButton radioButton3,
      @NonNull MaterialRadioButton radioButton4, @NonNull HealthCardInfoWidget infoWidget,
      @NonNull MaterialRadioButton radioButton5,
      @NonNull HealthCardPressureWidget pressureWidget,
      @NonNull HealthCardSingleValueWidget singleValueWidget,
      @NonNull RadioGroup radioGroup2, @NonNull MaterialRadioButton radioButton6,
      @NonNull MaterialRadioButton radioButton7,
      @NonNull RadioButtonWithDatePicker radioButtonWithDatePicker,
      @NonNull RadioButtonWithEditText radioButtonWithEditText,
      @NonNull SelectedHoursWidget selectedHoursWidget,
      @NonNull LabeledFloatingButton labeledFloatingButton,
      @NonNull NestedScrollView root) {
    this.rootView = rootView;
    this.infoWidget = infoWidget;
    this.pressureWidget = pressureWidget;
    this.singleValueWidget = singleValueWidget;
    this.radioGroup = radioGroup2;
    this.selectedHoursWidget = selectedHoursWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; attaching happens below so that bind gets the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_debug_widgets, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugWidgetsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order sets which id a failure names: with radioGroup and radioButton both missing,
      // the message names radioGroup.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioButton;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      MaterialRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      MaterialRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      MaterialRadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      // The health card widgets sit between radio buttons in the lookup order, so infoWidget is
      // checked after radioButton4 and before radioButton5.
      id = R.id.infoWidget;
      HealthCardInfoWidget infoWidget = ViewBindings.findChildViewById(rootView, id);
      if (infoWidget == null) {
        break missingId;
      }

      id = R.id.radioButton5;
      MaterialRadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.pressureWidget;
      HealthCardPressureWidget pressureWidget = ViewBindings.findChildViewById(rootView, id);
      if (pressureWidget == null) {
        break missingId;
      }

      id = R.id.singleValueWidget;
      HealthCardSingleValueWidget singleValueWidget = ViewBindings.findChildViewById(rootView, id);
      if (singleValueWidget == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radioButton6;
      MaterialRadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton6 == null) {
        break missingId;
      }

      // The id here is materialRadioButton although the local is radioButton7, so a failure
      // message names materialRadioButton.
      id = R.id.materialRadioButton;
      MaterialRadioButton radioButton7 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton7 == null) {
        break missingId;
      }

      // The view under each of these ids must be of the declared class; findChildViewById returns
      // it unchecked and the implicit cast on assignment throws ClassCastException otherwise.
      id = R.id.datePickerRadioButton;
      RadioButtonWithDatePicker radioButtonWithDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWithDatePicker == null) {
        break missingId;
      }

      id = R.id.editTextRadioButton;
      RadioButtonWithEditText radioButtonWithEditText = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWithEditText == null) {
        break missingId;
      }

      id = R.id.selectedHoursWidget;
      SelectedHoursWidget selectedHoursWidget = ViewBindings.findChildViewById(rootView, id);
      if (selectedHoursWidget == null) {
        break missingId;
      }

      id = R.id.labeledFloatingButton;
      LabeledFloatingButton labeledFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (labeledFloatingButton == null) {
        break missingId;
      }

      // The scroll view is checked last, so its absence is reported only when all sixteen earlier
      // views were found.
      id = R.id.fragment_debug_widgets_root;
      NestedScrollView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown before any instance exists.
      return new FragmentDebugWidgetsBinding((LinearLayout) rootView, radioGroup, radioButton,
          radioButton2, radioButton3, radioButton4, infoWidget, radioButton5, pressureWidget,
          singleValueWidget, radioGroup2, radioButton6, radioButton7, radioButtonWithDatePicker,
          radioButtonWithEditText, selectedHoursWidget, labeledFloatingButton, root);
    }
    // getResourceName gives package:type/entry, for example a message ending in
    // id/labeledFloatingButton when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
