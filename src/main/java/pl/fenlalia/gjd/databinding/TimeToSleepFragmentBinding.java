/*
 * Binds the sleep-schedule screen layout, whose root is a NestedScrollView, to typed fields for
 * its switch, time pickers, sections and text views. inflate builds the tree from
 * R.layout.time_to_sleep_fragment and passes the root to bind. bind checks the required IDs one by
 * one in a fixed order, wraps the two picker sub-layouts in their own binding classes, and builds
 * the instance. If any lookup fails, it throws a NullPointerException naming the resource. The
 * rootView and scrollView fields end up pointing at the same object.
 */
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
import pl.fenlalia.gjd.R;

public final class TimeToSleepFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SwitchMaterial enableSwitch;

  /**
   * Holds a TimeWheelPickerFromBinding rather than the raw view, so picker children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final TimeWheelPickerFromBinding fromPicker;

  /**
   * Same object as rootView, because bind uses the root itself as the scroll view instead of
   * looking up a child.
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

  /**
   * Filled from the view whose ID is contentDevice, so renaming durationText in the layout has no
   * effect on this field.
   */
  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout reminderLayout;

  @NonNull
  public final ConstraintLayout alarmLayout;

  /**
   * Holds a TimeWheelPickerToBinding wrapping the view found under the toPicker ID.
   */
  @NonNull
  public final TimeWheelPickerToBinding toPicker;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView summaryText;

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
    // The inflater receives parent only to create layout params; the view is attached below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.time_to_sleep_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeToSleepFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves it set to the failing ID. Every ID
    // checked here must exist in the layout, including divider, headView, scheduleLayout and
    // tailView, or bind throws.
    missingId: {
      // The first check is divider. If both divider and iconImage are missing, only divider's ID
      // appears in the exception.
      id = R.id.time_to_sleep_fragment_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.time_to_sleep_fragment_iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.sleepLayout;
      ConstraintLayout sleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepLayout == null) {
        break missingId;
      }

      id = R.id.sleepLabel;
      TextView sleepLabel = ViewBindings.findChildViewById(rootView, id);
      if (sleepLabel == null) {
        break missingId;
      }

      id = R.id.sleepValueText;
      TextView sleepValueText = ViewBindings.findChildViewById(rootView, id);
      if (sleepValueText == null) {
        break missingId;
      }

      id = R.id.wakeLayout;
      ConstraintLayout wakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wakeLayout == null) {
        break missingId;
      }

      id = R.id.wakeLabel;
      TextView wakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (wakeLabel == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.contentDevice;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.headView;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // No lookup happens here. The root is cast directly, so a layout whose root is not a
      // NestedScrollView fails with ClassCastException at this point rather than with the
      // missing-ID exception.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.reminderLayout;
      ConstraintLayout reminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderLayout == null) {
        break missingId;
      }

      id = R.id.alarmLayout;
      ConstraintLayout alarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmLayout == null) {
        break missingId;
      }

      id = R.id.alarmValueText;
      TextView alarmValueText = ViewBindings.findChildViewById(rootView, id);
      if (alarmValueText == null) {
        break missingId;
      }

      // The picker is looked up as a plain View because its type is decided by the nested binding
      // that wraps it on the next steps.
      id = R.id.fromPicker;
      View fromPicker = ViewBindings.findChildViewById(rootView, id);
      if (fromPicker == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind, which resolves the picker's own children from this
      // view.
      TimeWheelPickerFromBinding binding_fromPicker = TimeWheelPickerFromBinding.bind(fromPicker);

      id = R.id.toPicker;
      View toPicker = ViewBindings.findChildViewById(rootView, id);
      if (toPicker == null) {
        break missingId;
      }
      // Same pattern as fromPicker: find the container, then hand it to the matching nested
      // binding.
      TimeWheelPickerToBinding binding_toPicker = TimeWheelPickerToBinding.bind(toPicker);

      id = R.id.scheduleLayout;
      ConstraintLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.enableSwitch;
      SwitchMaterial enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.summaryLabel;
      TextView summaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryLabel == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.tailView;
      View tailView = ViewBindings.findChildViewById(rootView, id);
      if (tailView == null) {
        break missingId;
      }

      // scrollView is passed twice, once as the root and once as the scrollView argument, which is
      // why both fields share one view.
      return new TimeToSleepFragmentBinding(scrollView, divider, iconImage, sleepLayout,
          sleepLabel, sleepValueText, wakeLayout, wakeLabel, durationLabel, durationText,
          headView, scrollView, reminderLayout, alarmLayout, alarmValueText, binding_fromPicker,
          binding_toPicker, scheduleLayout, enableSwitch, parentLayout, summaryLabel,
          summaryText, tailView);
    }
    // Reached only through a break. getResourceName turns the last stored id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
