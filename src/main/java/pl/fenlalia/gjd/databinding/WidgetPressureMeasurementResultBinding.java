/*
 * Binds the widget_pressure_measurement_result layout, whose root must be a CardView, to typed
 * fields for its arrow, icon, title, value and inner ConstraintLayout. bind checks eleven children
 * in a fixed order and throws, naming the first absent id. A layout change that drops any of them,
 * including views with no field here, therefore fails at bind time rather than later. Both inflate
 * overloads pass the freshly inflated root to bind.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class WidgetPressureMeasurementResultBinding implements ViewBinding {
  /**
   * Cast from the view given to bind. Any other root type throws ClassCastException after all
   * eleven lookups have passed.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Takes every looked-up child but keeps only the arrow, title, layout, icon and value. The
   * description, small, status and unit texts and both guidelines serve only as a presence check.
   */
  private WidgetPressureMeasurementResultBinding(@NonNull CardView rootView,
      @NonNull ImageView arrowIv, @NonNull TextView titleTextView,
      @NonNull TextView descTextView, @NonNull TextView smallTextView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView iconIv,
      @NonNull TextView valueTextView, @NonNull TextView statusTextView,
      @NonNull TextView unitTextView, @NonNull Guideline guideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.titleTextView = titleTextView;
    this.rootLayout = rootLayout;
    this.iconIv = iconIv;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPressureMeasurementResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the parent is null and addView is skipped because attachToParent is
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPressureMeasurementResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is what bind receives;
    // attachment happens by hand below.
    View root = inflater.inflate(R.layout.widget_pressure_measurement_result, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPressureMeasurementResultBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out to the error path with id set to the failed lookup. Finding all
    // eleven returns from inside.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.widget_pressure_measurement_result_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // descTextView and smallTextView have no field, and neither do statusTextView, unitTextView
      // and both guidelines later, yet every one must be present.
      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.smallTextView;
      TextView smallTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallTextView == null) {
        break missingId;
      }

      // Uses the unprefixed rootLayout id, unlike the icon, value and guideline lookups below,
      // which use ids prefixed with the layout name.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.widget_pressure_measurement_result_iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.widget_pressure_measurement_result_valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.unitTextView;
      TextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      id = R.id.widget_pressure_measurement_result_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CardView.
      return new WidgetPressureMeasurementResultBinding((CardView) rootView, arrowIv, titleTextView,
          descTextView, smallTextView, rootLayout, iconIv, valueTextView, statusTextView,
          unitTextView, guideline, topGuideline);
    }
    // Turns the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
