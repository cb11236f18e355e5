package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Typed handles to the views of one inflated layout. bind requires twenty-one descendant views
 * plus two included layouts, but only some are exposed as fields.
 */
public final class TimeToSleepFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SwitchMaterial enableSwitch;

  /**
   * fromPicker and toPicker are nested bindings over included layouts, not plain views.
   */
  @NonNull
  public final TimeWheelPickerFromBinding fromPicker;

  /**
   * scrollView and rootView refer to the same object, the inflated root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout sleepLayout;

  @NonNull
  public final TextView sleepValueText;

  @NonNull
  public final ConstraintLayout wakeLayout;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout reminderLayout;

  @NonNull
  public final ConstraintLayout alarmLayout;

  @NonNull
  public final TimeWheelPickerToBinding toPicker;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView summaryText;

  /**
   * Several arguments are accepted but not kept. These are divider, iconImage, sleepLabel,
   * wakeLabel, headView, alarmValueText, scheduleLayout, summaryLabel and tailView. bind still
   * requires each of them to exist.
   */
  private TimeToSleepFragmentBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout sleepLayout,
      @NonNull TextView sleepLabel, @NonNull TextView sleepValueText,
      @NonNull ConstraintLayout wakeLayout, @NonNull TextView wakeLabel,
      @NonNull TextView durationLabel, @NonNull TextView durationText, @NonNull View headView,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout reminderLayout,
      @NonNull ConstraintLayout alarmLayout, @NonNull TextView alarmValueText,
      @NonNull TimeWheelPickerFromBinding fromPicker, @NonNull TimeWheelPickerToBinding toPicker,
      @NonNull ConstraintLayout scheduleLayout, @NonNull SwitchMaterial enableSwitch,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView summaryLabel,
      @NonNull TextView summaryText, @NonNull View tailView) {
    this.rootView = rootView;
    this.enableSwitch = enableSwitch;
    this.fromPicker = fromPicker;
    this.scrollView = scrollView;
    this.sleepLayout = sleepLayout;
    this.sleepValueText = sleepValueText;
    this.wakeLayout = wakeLayout;
    this.durationLabel = durationLabel;
    this.durationText = durationText;
    this.reminderLayout = reminderLayout;
    this.alarmLayout = alarmLayout;
    this.toPicker = toPicker;
    this.parentLayout = parentLayout;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeToSleepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeToSleepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Inflating unattached keeps the returned view
    // equal to the root that bind searches.
    View root = inflater.inflate(2131558986, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeToSleepFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up. On a miss, the exception names the first absent view in the
    // order checked below.
    missingId: {
      id = 2131362312;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362550;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362551;
      ConstraintLayout sleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepLayout == null) {
        break missingId;
      }

      id = 2131362554;
      TextView sleepLabel = ViewBindings.findChildViewById(rootView, id);
      if (sleepLabel == null) {
        break missingId;
      }

      id = 2131362556;
      TextView sleepValueText = ViewBindings.findChildViewById(rootView, id);
      if (sleepValueText == null) {
        break missingId;
      }

      id = 2131362887;
      ConstraintLayout wakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wakeLayout == null) {
        break missingId;
      }

      id = 2131362888;
      TextView wakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (wakeLabel == null) {
        break missingId;
      }

      id = 2131362889;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = 2131362956;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = 2131363315;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a NestedScrollView
      // throws ClassCastException even if a later view would also be missing.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = 2131363855;
      ConstraintLayout reminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderLayout == null) {
        break missingId;
      }

      id = 2131364005;
      ConstraintLayout alarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmLayout == null) {
        break missingId;
      }

      id = 2131364006;
      TextView alarmValueText = ViewBindings.findChildViewById(rootView, id);
      if (alarmValueText == null) {
        break missingId;
      }

      id = 2131364080;
      View fromPicker = ViewBindings.findChildViewById(rootView, id);
      if (fromPicker == null) {
        break missingId;
      }
      // A view missing inside the included layout makes the nested bind throw its own exception,
      // naming that inner view rather than an ID from this block.
      TimeWheelPickerFromBinding binding_fromPicker = TimeWheelPickerFromBinding.bind(fromPicker);

      id = 2131364082;
      View toPicker = ViewBindings.findChildViewById(rootView, id);
      if (toPicker == null) {
        break missingId;
      }
      // As with fromPicker, a failure inside the included layout is reported by the nested bind.
      TimeWheelPickerToBinding binding_toPicker = TimeWheelPickerToBinding.bind(toPicker);

      id = 2131364083;
      ConstraintLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = 2131364087;
      SwitchMaterial enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = 2131364138;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = 2131364139;
      TextView summaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryLabel == null) {
        break missingId;
      }

      id = 2131364140;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131364186;
      View tailView = ViewBindings.findChildViewById(rootView, id);
      if (tailView == null) {
        break missingId;
      }

      // scrollView is passed twice, once as the root and once as the scrollView field, so both
      // fields hold the same object.
      return new TimeToSleepFragmentBinding(scrollView, divider, iconImage, sleepLayout,
          sleepLabel, sleepValueText, wakeLayout, wakeLabel, durationLabel, durationText,
          headView, scrollView, reminderLayout, alarmLayout, alarmValueText, binding_fromPicker,
          binding_toPicker, scheduleLayout, enableSwitch, parentLayout, summaryLabel,
          summaryText, tailView);
    }
    // This is reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
