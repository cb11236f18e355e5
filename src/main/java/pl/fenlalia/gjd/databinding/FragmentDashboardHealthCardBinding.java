/*
 * Binds the fragment_dashboard_health_card layout, rooted in a ConstraintLayout, to typed fields
 * for its calibration and warning widgets, two RecyclerViews, an expandable floating button and
 * five labeled floating buttons. Each inflate overload inflates the layout and passes the root to
 * bind. bind looks up all ten IDs beneath the root in a fixed order and throws a
 * NullPointerException naming the first missing one. Every looked-up view is stored, so a returned
 * binding has ten non-null child fields and its root cast to ConstraintLayout.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.healthCard.dashboard.widget.HealthCardCalibrationSmallWidget;
import pl.fenlalia.gjd.healthCard.dashboard.widget.HealthCardWarningInfoWidget;
import pl.fenlalia.gjd.widget.ExpandableFloatingButton;
import pl.fenlalia.gjd.widget.LabeledFloatingButton;

public final class FragmentDashboardHealthCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HealthCardCalibrationSmallWidget dashboardCalibration;

  @NonNull
  public final ExpandableFloatingButton dashboardExpandableButton;

  /**
   * The two lists are distinct RecyclerViews found under dashboard_first_list and
   * dashboard_second_list; each needs its own ID in the layout.
   */
  @NonNull
  public final RecyclerView dashboardFirstList;

  @NonNull
  public final RecyclerView dashboardSecondList;

  /**
   * dashboardStart1 to dashboardStart5 map one to one to the IDs dashboard_start_1 to
   * dashboard_start_5, each checked by its own lookup.
   */
  @NonNull
  public final LabeledFloatingButton dashboardStart1;

  @NonNull
  public final LabeledFloatingButton dashboardStart2;

  @NonNull
  public final LabeledFloatingButton dashboardStart3;

  @NonNull
  public final LabeledFloatingButton dashboardStart4;

  @NonNull
  public final LabeledFloatingButton dashboardStart5;

  @NonNull
  public final HealthCardWarningInfoWidget dashboardWarning;

  /**
   * Five LabeledFloatingButton parameters in a row and two RecyclerViews share types, so a
   * reordering here or in bind's call would still compile but swap the views between fields.
   */
  private FragmentDashboardHealthCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull HealthCardCalibrationSmallWidget dashboardCalibration,
      @NonNull ExpandableFloatingButton dashboardExpandableButton,
      @NonNull RecyclerView dashboardFirstList, @NonNull RecyclerView dashboardSecondList,
      @NonNull LabeledFloatingButton dashboardStart1,
      @NonNull LabeledFloatingButton dashboardStart2,
      @NonNull LabeledFloatingButton dashboardStart3,
      @NonNull LabeledFloatingButton dashboardStart4,
      @NonNull LabeledFloatingButton dashboardStart5,
      @NonNull HealthCardWarningInfoWidget dashboardWarning) {
    this.rootView = rootView;
    this.dashboardCalibration = dashboardCalibration;
    this.dashboardExpandableButton = dashboardExpandableButton;
    this.dashboardFirstList = dashboardFirstList;
    this.dashboardSecondList = dashboardSecondList;
    this.dashboardStart1 = dashboardStart1;
    this.dashboardStart2 = dashboardStart2;
    this.dashboardStart3 = dashboardStart3;
    this.dashboardStart4 = dashboardStart4;
    this.dashboardStart5 = dashboardStart5;
    this.dashboardWarning = dashboardWarning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params, while false defers
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_dashboard_health_card, parent, false);
    // With attachToParent true a null parent throws here, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a lookup failure leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardHealthCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // If dashboard_start_3 and dashboard_warning are both absent, the break comes at
      // dashboard_start_3, which leaves that ID for the message.
      id = R.id.dashboard_calibration;
      // The generic lookup result is cast on assignment, so a view of another class under this ID
      // throws ClassCastException rather than breaking out.
      HealthCardCalibrationSmallWidget dashboardCalibration = ViewBindings.findChildViewById(rootView, id);
      if (dashboardCalibration == null) {
        break missingId;
      }

      id = R.id.dashboard_expandable_button;
      ExpandableFloatingButton dashboardExpandableButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardExpandableButton == null) {
        break missingId;
      }

      id = R.id.dashboard_first_list;
      RecyclerView dashboardFirstList = ViewBindings.findChildViewById(rootView, id);
      if (dashboardFirstList == null) {
        break missingId;
      }

      id = R.id.dashboard_second_list;
      RecyclerView dashboardSecondList = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSecondList == null) {
        break missingId;
      }

      id = R.id.dashboard_start_1;
      LabeledFloatingButton dashboardStart1 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStart1 == null) {
        break missingId;
      }

      id = R.id.dashboard_start_2;
      LabeledFloatingButton dashboardStart2 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStart2 == null) {
        break missingId;
      }

      id = R.id.dashboard_start_3;
      LabeledFloatingButton dashboardStart3 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStart3 == null) {
        break missingId;
      }

      id = R.id.dashboard_start_4;
      LabeledFloatingButton dashboardStart4 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStart4 == null) {
        break missingId;
      }

      id = R.id.dashboard_start_5;
      LabeledFloatingButton dashboardStart5 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStart5 == null) {
        break missingId;
      }

      id = R.id.dashboard_warning;
      HealthCardWarningInfoWidget dashboardWarning = ViewBindings.findChildViewById(rootView, id);
      if (dashboardWarning == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all ten lookups succeed and throws
      // ClassCastException for any other root type.
      return new FragmentDashboardHealthCardBinding((ConstraintLayout) rootView,
          dashboardCalibration, dashboardExpandableButton, dashboardFirstList, dashboardSecondList,
          dashboardStart1, dashboardStart2, dashboardStart3, dashboardStart4, dashboardStart5,
          dashboardWarning);
    }
    // id holds the ID of the lookup that broke out; getResourceName renders it as package:id/entry
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
