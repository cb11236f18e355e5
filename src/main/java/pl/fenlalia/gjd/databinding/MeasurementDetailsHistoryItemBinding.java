/*
 * Binds the measurement_details_history_item layout, which has a CardView at its root. Both
 * inflate overloads end in bind. bind looks up seven children by ID in a fixed order, stops at the
 * first one that is absent, and builds the binding only when all seven are found. dateText,
 * historicalValueText, measurementValueText and titleText are exposed as fields beside the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class MeasurementDetailsHistoryItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Found under the ID measurement_details_history_item_dateText.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView historicalValueText;

  @NonNull
  public final TextView measurementValueText;

  /**
   * Filled from the view with ID secondText; the field name and the ID differ.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Takes the views in the same order bind looks them up, so the argument list and the lookups
   * must change together.
   */
  private MeasurementDetailsHistoryItemBinding(@NonNull CardView rootView,
      @NonNull TextView dateLabelText, @NonNull TextView dateText, @NonNull ImageView docImage,
      @NonNull TextView historicalValueText, @NonNull TextView measurementUnitText,
      @NonNull TextView measurementValueText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.historicalValueText = historicalValueText;
    this.measurementValueText = measurementValueText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementDetailsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementDetailsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper LayoutParams; addView below
    // attaches it when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.measurement_details_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementDetailsHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id and then breaks out if its view is missing, so id names the first
    // absent view. For example, if docImage and measurementUnitText are both missing, docImage is
    // reported because it is checked third.
    missingId: {
      id = R.id.dateLabelText;
      TextView dateLabelText = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelText == null) {
        break missingId;
      }

      id = R.id.measurement_details_history_item_dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.docImage;
      ImageView docImage = ViewBindings.findChildViewById(rootView, id);
      if (docImage == null) {
        break missingId;
      }

      id = R.id.historicalValueText;
      TextView historicalValueText = ViewBindings.findChildViewById(rootView, id);
      if (historicalValueText == null) {
        break missingId;
      }

      id = R.id.measurementUnitText;
      TextView measurementUnitText = ViewBindings.findChildViewById(rootView, id);
      if (measurementUnitText == null) {
        break missingId;
      }

      id = R.id.measurementValueText;
      TextView measurementValueText = ViewBindings.findChildViewById(rootView, id);
      if (measurementValueText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all seven children
      // were found.
      return new MeasurementDetailsHistoryItemBinding((CardView) rootView, dateLabelText,
          dateText, docImage, historicalValueText, measurementUnitText, measurementValueText,
          titleText);
    }
    // Resolves the failing ID to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
