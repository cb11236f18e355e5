/*
 * Wraps the views of the fragment_selection_measurement_hours_cyclic_blood_measure layout in typed
 * fields so callers don't repeat lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id, stops at the first one that is absent, and otherwise builds the binding
 * around the root, which it casts to ConstraintLayout.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.UnderlinedTextView;

public final class FragmentSelectionMeasurementHoursCyclicBloodMeasureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UnderlinedTextView hoursTextView;

  @NonNull
  public final RecyclerView measurementHoursRecyclerView;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private FragmentSelectionMeasurementHoursCyclicBloodMeasureBinding(
      @NonNull ConstraintLayout rootView, @NonNull UnderlinedTextView hoursTextView,
      @NonNull RecyclerView measurementHoursRecyclerView, @NonNull TextView nextButton,
      @NonNull TextView textViewPrevious) {
    this.rootView = rootView;
    this.hoursTextView = hoursTextView;
    this.measurementHoursRecyclerView = measurementHoursRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionMeasurementHoursCyclicBloodMeasureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false give a view with no parent-derived layout params, attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionMeasurementHoursCyclicBloodMeasureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because with true the inflater would
    // return the parent instead of the layout root and bind would search the wrong view; the
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_selection_measurement_hours_cyclic_blood_measure, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionMeasurementHoursCyclicBloodMeasureBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that was not
      // found; if the RecyclerView is absent, id equals R.id.measurementHours_recyclerView.
      id = R.id.hours_TextView;
      UnderlinedTextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
        break missingId;
      }

      id = R.id.measurementHours_recyclerView;
      RecyclerView measurementHoursRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (measurementHoursRecyclerView == null) {
        break missingId;
      }

      id = R.id.measurementHoursTextView;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.measurementHoursTextView_selectedHour;
      TextView textViewPrevious = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrevious == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentSelectionMeasurementHoursCyclicBloodMeasureBinding((ConstraintLayout) rootView,
          hoursTextView, measurementHoursRecyclerView, nextButton, textViewPrevious);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
