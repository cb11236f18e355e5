/*
 * Binds the views of the full parental control dashboard layout to typed final fields, so callers
 * use fields such as barChart instead of repeated findViewById calls. Either inflate overload
 * creates the root view and passes it to bind. bind looks up each required child by id in a fixed
 * order and stops at the first one that is absent; if all are found, it calls the private
 * constructor with every view. The root must be a RelativeLayout because bind casts it.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import pl.fenlalia.gjd.R;
import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

public final class ActivityParentalControlFullDashboardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ProgressBar loadingDialog;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView point2;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final ImageView previous2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SegmentedControl segmentedControl;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final BarChart weeklyBarChart;

  @NonNull
  public final TextView yearly;

  private ActivityParentalControlFullDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull BarChart barChart,
      @NonNull ProgressBar loadingDialog, @NonNull TextView point, @NonNull TextView point2,
      @NonNull ImageView previous, @NonNull ImageView previous2, @NonNull RecyclerView recycler,
      @NonNull SegmentedControl segmentedControl, @NonNull TextView textView19,
      @NonNull TextView warningText, @NonNull BarChart weeklyBarChart, @NonNull TextView yearly) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.loadingDialog = loadingDialog;
    this.point = point;
    this.point2 = point2;
    this.previous = previous;
    this.previous2 = previous2;
    this.recycler = recycler;
    this.segmentedControl = segmentedControl;
    this.textView19 = textView19;
    this.warningText = warningText;
    this.weeklyBarChart = weeklyBarChart;
    this.yearly = yearly;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentalControlFullDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are dropped, since there is no container to
    // generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalControlFullDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that inflate returns the root itself rather
    // than the parent. A non-null parent still supplies layout params for the root, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_parental_control_full_dashboard, parent, false);
    if (attachToParent) {
      // Runs only when attaching is requested, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalControlFullDashboardBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of exactly the view that was
    // missing.
    int id;
    // Labeled block: every missing view breaks out to the error path after it, and success returns
    // from inside, so the code past the block runs only on failure.
    missingId: {
      id = R.id.activity_parental_control_full_dashboard_container;
      // findChildViewById searches the descendants of rootView, not rootView itself, and this view
      // must be present for bind to succeed.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: with both barChart and
      // yearly missing, the break happens here and the message names barChart.
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.loadingDialog;
      ProgressBar loadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialog == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.point2;
      TextView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.previous2;
      ImageView previous2 = ViewBindings.findChildViewById(rootView, id);
      if (previous2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.segmented_control;
      SegmentedControl segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.weeklyBarChart;
      BarChart weeklyBarChart = ViewBindings.findChildViewById(rootView, id);
      if (weeklyBarChart == null) {
        break missingId;
      }

      id = R.id.yearly;
      TextView yearly = ViewBindings.findChildViewById(rootView, id);
      if (yearly == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityParentalControlFullDashboardBinding((RelativeLayout) rootView, container,
          barChart, loadingDialog, point, point2, previous, previous2, recycler, segmentedControl,
          textView19, warningText, weeklyBarChart, yearly);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
