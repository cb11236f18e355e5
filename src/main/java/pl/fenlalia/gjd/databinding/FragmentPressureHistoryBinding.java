/*
 * View binding for the pressure history layout. inflate builds the view tree, bind looks up each
 * required child by id, and the private constructor stores the root and the views callers use.
 * Lookups run in a fixed order and stop at the first missing view, which is reported by a
 * NullPointerException naming its resource. The divider and the date text must exist for bind to
 * succeed, but they are not kept as fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.healthCard.pressure.widget.HistoryWeekChangerWidget;
import pl.fenlalia.gjd.healthCard.pressure.widget.PressureChartWidget;

public final class FragmentPressureHistoryBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the view it is given to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PressureChartWidget chart;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView statusDate;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  /**
   * A ConstraintLayout Group, which sets visibility on all the views it references at once.
   */
  @NonNull
  public final Group waitingForDataGroup;

  @NonNull
  public final HistoryWeekChangerWidget weekChangerWidget;

  /**
   * Private, so only bind creates instances, and only after every lookup has found its view.
   */
  private FragmentPressureHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View dateDivider,
      @NonNull TextView dateText, @NonNull PressureChartWidget chart,
      @NonNull RecyclerView historyList, @NonNull TextView statusDate, @NonNull ImageView statusImage,
      @NonNull TextView statusText, @NonNull Group waitingForDataGroup,
      @NonNull HistoryWeekChangerWidget weekChangerWidget) {
    this.rootView = rootView;
    this.chart = chart;
    this.historyList = historyList;
    this.statusDate = statusDate;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.waitingForDataGroup = waitingForDataGroup;
    this.weekChangerWidget = weekChangerWidget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPressureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPressureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent, while parent still
    // supplies layout params; adding the view by hand afterwards keeps the returned view the root.
    View root = inflater.inflate(R.layout.fragment_pressure_history, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPressureHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any break skips the return and reaches the throw with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.dateDivider;
      // findChildViewById searches the descendants of rootView for the id.
      View dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.chart;
      PressureChartWidget chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.statusDate;
      TextView statusDate = ViewBindings.findChildViewById(rootView, id);
      if (statusDate == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.waitingForDataGroup;
      Group waitingForDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (waitingForDataGroup == null) {
        break missingId;
      }

      id = R.id.weekChangerWidget;
      HistoryWeekChangerWidget weekChangerWidget = ViewBindings.findChildViewById(rootView, id);
      if (weekChangerWidget == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new FragmentPressureHistoryBinding((ConstraintLayout) rootView, dateDivider, dateText,
          chart, historyList, statusDate, statusImage, statusText, waitingForDataGroup,
          weekChangerWidget);
    }
    // Example: if the tree has no statusImage, id still equals R.id.statusImage, and the message
    // ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
