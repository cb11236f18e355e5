/*
 * Inflates the widget_measurement_result layout, whose root must be a CardView, and keeps typed
 * references to its children so callers need no repeated lookups. Both inflate overloads end in
 * bind, which looks up six children by id in a fixed order. It either builds the binding or
 * throws, naming the first id it could not find. The guideline has to be present for bind to
 * succeed, though no field keeps it.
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

public final class WidgetMeasurementResultBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the given view to CardView, so a root of any other
   * type fails with ClassCastException once every lookup has passed.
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
   * Private, so an instance exists only after bind has found every child. The guideline is
   * accepted here but not stored.
   */
  private WidgetMeasurementResultBinding(@NonNull CardView rootView, @NonNull ImageView arrowIv,
      @NonNull ConstraintLayout rootLayout, @NonNull Guideline guideline,
      @NonNull TextView titleTextView, @NonNull ImageView iconIv, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.iconIv = iconIv;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMeasurementResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. With a null parent no layout params are generated for the root, and
    // addView is never reached because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMeasurementResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so the returned view is the layout's
    // own root rather than the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.widget_measurement_result, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMeasurementResultBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path below, with id still set to
    // the failed lookup. Success returns from inside, so falling out of the block means a lookup
    // missed.
    missingId: {
      id = R.id.widget_measurement_result_arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.widget_measurement_result_rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.widget_measurement_result_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.widget_measurement_result_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Unlike the prefixed ids above, the icon and value views use the unprefixed ids iconIv and
      // valueTextView.
      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new WidgetMeasurementResultBinding((CardView) rootView, arrowIv, rootLayout,
          guideline, titleTextView, iconIv, valueTextView);
    }
    // Converts the numeric id to its full resource name, in package:type/entry form, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
