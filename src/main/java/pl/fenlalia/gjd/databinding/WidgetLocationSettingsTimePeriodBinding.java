/*
 * Binds the time-period settings layout, a ConstraintLayout root with a RadioGroup and two
 * periods. Each period has a MaterialRadioButton, a title text and an UnderlinedTextView label,
 * and the second period also sits in its own ConstraintLayout. Inflating goes through the detached
 * inflate, an optional addView to the parent and bind. bind searches the root for eight IDs in
 * order and throws on the first one missing. The binding exposes the radio buttons, the group, the
 * labels and the second period's layout as final fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.UnderlinedTextView;

public final class WidgetLocationSettingsTimePeriodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton firstPeriodRadio;

  @NonNull
  public final UnderlinedTextView firstPeriodLabel;

  /**
   * Found by its own ID like the radio buttons, so the binding holds the group and its buttons as
   * separate references to views in the same tree.
   */
  @NonNull
  public final RadioGroup periodRadioGroup;

  @NonNull
  public final MaterialRadioButton secondPeriodRadio;

  @NonNull
  public final ConstraintLayout secondPeriodLayout;

  @NonNull
  public final UnderlinedTextView secondPeriodLabel;

  private WidgetLocationSettingsTimePeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton firstPeriodRadio, @NonNull TextView firstPeriodTitle,
      @NonNull UnderlinedTextView firstPeriodLabel, @NonNull RadioGroup periodRadioGroup,
      @NonNull MaterialRadioButton secondPeriodRadio, @NonNull ConstraintLayout secondPeriodLayout,
      @NonNull TextView secondPeriodTitle, @NonNull UnderlinedTextView secondPeriodLabel) {
    this.rootView = rootView;
    this.firstPeriodRadio = firstPeriodRadio;
    this.firstPeriodLabel = firstPeriodLabel;
    this.periodRadioGroup = periodRadioGroup;
    this.secondPeriodRadio = secondPeriodRadio;
    this.secondPeriodLayout = secondPeriodLayout;
    this.secondPeriodLabel = secondPeriodLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLocationSettingsTimePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLocationSettingsTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given; attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.widget_location_settings_time_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLocationSettingsTimePeriodBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups follow the constructor's parameter order: first radio, first title, first label,
    // group, second radio, second layout, second title, second label. With both labels missing,
    // the message names firstPeriodLabel, because it is checked first.
    missingId: {
      id = R.id.firstPeriodRadio;
      MaterialRadioButton firstPeriodRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstPeriodRadio == null) {
        break missingId;
      }

      id = R.id.firstPeriodTitle;
      TextView firstPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstPeriodTitle == null) {
        break missingId;
      }

      id = R.id.firstPeriodLabel;
      // The typed local makes the lookup fail with ClassCastException if the view with this ID is
      // not an UnderlinedTextView.
      UnderlinedTextView firstPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstPeriodLabel == null) {
        break missingId;
      }

      id = R.id.periodRadioGroup;
      RadioGroup periodRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (periodRadioGroup == null) {
        break missingId;
      }

      id = R.id.secondPeriodRadio;
      MaterialRadioButton secondPeriodRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondPeriodRadio == null) {
        break missingId;
      }

      id = R.id.secondPeriodLayout;
      // Views nested inside this layout are still found by the later lookups, because each search
      // looks below every child of the root, not only at direct children.
      ConstraintLayout secondPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondPeriodLayout == null) {
        break missingId;
      }

      id = R.id.secondPeriodTitle;
      TextView secondPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondPeriodTitle == null) {
        break missingId;
      }

      id = R.id.secondPeriodLabel;
      // This is the last of the eight checks; reaching the return below means every ID resolved.
      UnderlinedTextView secondPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondPeriodLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, so a missing child is reported before a
      // wrong root type would be.
      return new WidgetLocationSettingsTimePeriodBinding((ConstraintLayout) rootView,
          firstPeriodRadio, firstPeriodTitle, firstPeriodLabel, periodRadioGroup, secondPeriodRadio,
          secondPeriodLayout, secondPeriodTitle, secondPeriodLabel);
    }
    // The message carries the resource name of the first failed ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
