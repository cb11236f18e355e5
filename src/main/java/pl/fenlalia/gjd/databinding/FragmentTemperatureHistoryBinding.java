/*
 * Holds typed references to the views of the temperature history layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate methods inflate the layout detached and
 * pass the root to bind. bind looks up each required view by id in a fixed order, stops at the
 * first absent one, and throws with that id's resource name. Only when every lookup succeeds is
 * the root cast to ConstraintLayout and the instance built.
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
import pl.fenlalia.gjd.healthCard.temperature.widget.TemperatureChartWidget;

public final class FragmentTemperatureHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemperatureChartWidget temperatureChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView historyTitleText;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final Group group;

  @NonNull
  public final HistoryWeekChangerWidget weekChanger;

  /**
   * Also receives separator and summaryText, but only the views assigned below become fields. The
   * other two matter only because bind rejects a layout that lacks them.
   */
  private FragmentTemperatureHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull TextView summaryText,
      @NonNull TemperatureChartWidget temperatureChart, @NonNull RecyclerView recyclerView,
      @NonNull TextView historyTitleText, @NonNull ImageView historyIcon,
      @NonNull TextView valueText, @NonNull Group group,
      @NonNull HistoryWeekChangerWidget weekChanger) {
    this.rootView = rootView;
    this.temperatureChart = temperatureChart;
    this.recyclerView = recyclerView;
    this.historyTitleText = historyTitleText;
    this.historyIcon = historyIcon;
    this.valueText = valueText;
    this.group = group;
    this.weekChanger = weekChanger;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters for the
    // root. Attaching is done separately below, so at most one addView happens.
    View root = inflater.inflate(R.layout.fragment_temperature_history, parent, false);
    // attachToParent true requires a non-null parent. The single-argument inflate passes null
    // together with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureHistoryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores the id before searching, so any break leaves id naming the view that was
    // not found. For example, if recyclerView is absent, the three earlier lookups succeed, id
    // equals R.id.recyclerView, and that name ends up in the message.
    missingId: {
      id = R.id.separator;
      // findChildViewById searches the root's descendants and returns null when nothing carries
      // the id. It never throws, which is why each result is checked.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.temperatureChart;
      TemperatureChartWidget temperatureChart = ViewBindings.findChildViewById(rootView, id);
      if (temperatureChart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.historyTitleText;
      TextView historyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleText == null) {
        break missingId;
      }

      id = R.id.historyIcon;
      ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.weekChanger;
      HistoryWeekChangerWidget weekChanger = ViewBindings.findChildViewById(rootView, id);
      if (weekChanger == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a layout missing a view fails with the named
      // NullPointerException before a root of the wrong type could fail with ClassCastException.
      return new FragmentTemperatureHistoryBinding((ConstraintLayout) rootView, separator,
          summaryText, temperatureChart, recyclerView, historyTitleText, historyIcon, valueText,
          group, weekChanger);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
