/*
 * Binds the fragment_settings_cyclic_blood_measure layout, whose root must be a ScrollView, to
 * typed fields for its switches, check boxes, hour widgets and title. inflate builds the view tree
 * and passes it to bind. bind checks fifteen ids in a fixed order and either builds the binding or
 * throws, naming the first one that is absent. The loading layout is not stored as a plain view
 * but wrapped in its own GlobalLoadingLayoutBinding, so its children are reached through that
 * nested object.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.view.SelectedHoursWidget;
import pl.fenlalia.gjd.view.SwitchWithDescriptionWidget;
import pl.fenlalia.gjd.widget.UnderlinedTextView;

public final class FragmentSettingsCyclicBloodMeasureBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SwitchWithDescriptionWidget cyclicBloodMeasurement;

  /**
   * Holds a nested binding object, not a View; the loading layout's own views are read through it.
   */
  @NonNull
  public final GlobalLoadingLayoutBinding fragmentLoadData;

  @NonNull
  public final LinearLayout includeLayout;

  @NonNull
  public final MaterialCheckBox materialCheckBoxSave;

  @NonNull
  public final MaterialCheckBox materialCheckBoxShow;

  @NonNull
  public final MaterialCheckBox materialCheckBoxSound;

  @NonNull
  public final ConstraintLayout measurementHoursConstraintLayout;

  @NonNull
  public final SelectedHoursWidget measurementReminderWidget;

  @NonNull
  public final LinearLayout settingsLinearLayout;

  @NonNull
  public final UnderlinedTextView settingsTextViewTitle;

  @NonNull
  public final SwitchWithDescriptionWidget weelHoursLastNight;

  @NonNull
  public final SwitchWithDescriptionWidget weelHoursWeekend;

  /**
   * Private; bind creates an instance only after all fifteen lookups have returned non-null views.
   */
  private FragmentSettingsCyclicBloodMeasureBinding(@NonNull ScrollView rootView,
      @NonNull SwitchWithDescriptionWidget cyclicBloodMeasurement,
      @NonNull GlobalLoadingLayoutBinding fragmentLoadData, @NonNull LinearLayout includeLayout,
      @NonNull MaterialCheckBox materialCheckBoxSave,
      @NonNull MaterialCheckBox materialCheckBoxShow,
      @NonNull MaterialCheckBox materialCheckBoxSound,
      @NonNull ConstraintLayout measurementHoursConstraintLayout,
      @NonNull TextView measurementHoursTextView,
      @NonNull TextView measurementHoursTextViewSelectedHour,
      @NonNull SelectedHoursWidget measurementReminderWidget, @NonNull TextView nextButton,
      @NonNull LinearLayout settingsLinearLayout,
      @NonNull UnderlinedTextView settingsTextViewTitle,
      @NonNull SwitchWithDescriptionWidget weelHoursLastNight,
      @NonNull SwitchWithDescriptionWidget weelHoursWeekend) {
    this.rootView = rootView;
    this.cyclicBloodMeasurement = cyclicBloodMeasurement;
    this.fragmentLoadData = fragmentLoadData;
    this.includeLayout = includeLayout;
    this.materialCheckBoxSave = materialCheckBoxSave;
    this.materialCheckBoxShow = materialCheckBoxShow;
    this.materialCheckBoxSound = materialCheckBoxSound;
    this.measurementHoursConstraintLayout = measurementHoursConstraintLayout;
    this.measurementReminderWidget = measurementReminderWidget;
    this.settingsLinearLayout = settingsLinearLayout;
    this.settingsTextViewTitle = settingsTextViewTitle;
    this.weelHoursLastNight = weelHoursLastNight;
    this.weelHoursWeekend = weelHoursWeekend;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsCyclicBloodMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsCyclicBloodMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the ScrollView root itself and not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_settings_cyclic_blood_measure, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsCyclicBloodMeasureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each block sets id before its lookup, so the exit below always reports the id that failed;
      // the first failing id in this order wins.
      id = R.id.cyclicBloodMeasurement;
      SwitchWithDescriptionWidget cyclicBloodMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (cyclicBloodMeasurement == null) {
        break missingId;
      }

      id = R.id.fragmentLoadData;
      View loadingView;
      loadingView = ViewBindings.findChildViewById(rootView, id);
      // The null check runs before the nested bind, so GlobalLoadingLayoutBinding.bind never
      // receives a missing view.
      if (loadingView == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates from this call instead of through the
      // missingId exit below.
      GlobalLoadingLayoutBinding fragmentLoadData = GlobalLoadingLayoutBinding.bind(loadingView);

      id = R.id.include_layout;
      LinearLayout includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }

      id = R.id.materialCheckBoxSave;
      MaterialCheckBox materialCheckBoxSave = ViewBindings.findChildViewById(rootView, id);
      if (materialCheckBoxSave == null) {
        break missingId;
      }

      id = R.id.materialCheckBoxShow;
      MaterialCheckBox materialCheckBoxShow = ViewBindings.findChildViewById(rootView, id);
      if (materialCheckBoxShow == null) {
        break missingId;
      }

      id = R.id.materialCheckBoxSound;
      MaterialCheckBox materialCheckBoxSound = ViewBindings.findChildViewById(rootView, id);
      if (materialCheckBoxSound == null) {
        break missingId;
      }

      // findChildViewById searches the subtree of each child of the root, so views nested inside
      // this ConstraintLayout are still found from the root.
      id = R.id.measurementHoursConstraintLayout;
      ConstraintLayout measurementHoursConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (measurementHoursConstraintLayout == null) {
        break missingId;
      }

      id = R.id.measurementHoursTextView;
      TextView measurementHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (measurementHoursTextView == null) {
        break missingId;
      }

      id = R.id.measurementHoursTextView_selectedHour;
      TextView measurementHoursTextViewSelectedHour = ViewBindings.findChildViewById(rootView, id);
      if (measurementHoursTextViewSelectedHour == null) {
        break missingId;
      }

      id = R.id.measurementReminderWidget;
      SelectedHoursWidget measurementReminderWidget = ViewBindings.findChildViewById(rootView, id);
      if (measurementReminderWidget == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.settings_linear_layout;
      LinearLayout settingsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinearLayout == null) {
        break missingId;
      }

      id = R.id.settings_textView_title;
      UnderlinedTextView settingsTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextViewTitle == null) {
        break missingId;
      }

      id = R.id.weelHoursLastNight;
      SwitchWithDescriptionWidget weelHoursLastNight = ViewBindings.findChildViewById(rootView, id);
      if (weelHoursLastNight == null) {
        break missingId;
      }

      id = R.id.weelHoursWeekend;
      SwitchWithDescriptionWidget weelHoursWeekend = ViewBindings.findChildViewById(rootView, id);
      if (weelHoursWeekend == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the layout
      // root is not a ScrollView.
      return new FragmentSettingsCyclicBloodMeasureBinding((ScrollView) rootView,
          cyclicBloodMeasurement, fragmentLoadData, includeLayout, materialCheckBoxSave,
          materialCheckBoxShow, materialCheckBoxSound, measurementHoursConstraintLayout,
          measurementHoursTextView, measurementHoursTextViewSelectedHour,
          measurementReminderWidget, nextButton, settingsLinearLayout, settingsTextViewTitle,
          weelHoursLastNight, weelHoursWeekend);
    }
    // Example: if every view except weelHoursWeekend is present, id is R.id.weelHoursWeekend here
    // and the message ends with id/weelHoursWeekend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
