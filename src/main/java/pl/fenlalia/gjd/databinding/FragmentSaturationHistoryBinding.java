/*
 * Binds the saturation history layout to typed view references. The inflate methods build the tree
 * from fragment_saturation_history and pass its root to bind. bind requires nine children: a
 * header view and its text, the chart, the list, two texts with an icon, a constraint group and
 * the week changer. Lookups run in a fixed order, and the first missing id aborts binding. Once a
 * binding is returned, its root is a ConstraintLayout and every exposed field is non-null.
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
import pl.fenlalia.gjd.healthCard.bloodSaturation.widget.SaturationChartWidget;
import pl.fenlalia.gjd.healthCard.pressure.widget.HistoryWeekChangerWidget;

/**
 * Fields are final and set once by the private constructor, so a binding always refers to the
 * views of one inflated tree.
 */
public final class FragmentSaturationHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SaturationChartWidget widget;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final HistoryWeekChangerWidget weekChanger;

  /**
   * Reached only from bind after all nine lookups succeed.
   */
  private FragmentSaturationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerView, @NonNull TextView headerText,
      @NonNull SaturationChartWidget widget, @NonNull RecyclerView recyclerView,
      @NonNull TextView primaryText, @NonNull ImageView iconImage,
      @NonNull TextView secondaryText, @NonNull Group contentGroup,
      @NonNull HistoryWeekChangerWidget weekChanger) {
    this.rootView = rootView;
    this.widget = widget;
    this.recyclerView = recyclerView;
    this.primaryText = primaryText;
    this.iconImage = iconImage;
    this.secondaryText = secondaryText;
    this.contentGroup = contentGroup;
    this.weekChanger = weekChanger;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaturationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaturationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root and uses parent only for
    // layout params. That way bind always gets the root, not the container.
    View root = inflater.inflate(R.layout.fragment_saturation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaturationHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id set to the id being checked. The
    // return at the block's end is the only way to leave it without an exception.
    missingId: {
      id = R.id.headerView;
      // Kept as a plain View with no cast, so any view type with this id satisfies the check.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The chart's id is chart; a view of another type under that id makes this cast throw
      // ClassCastException.
      id = R.id.chart;
      SaturationChartWidget widget =
          (SaturationChartWidget) ViewBindings.findChildViewById(rootView, id);
      if (widget == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      // The Group must be found like any visible child; a layout without it fails here.
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.weekChanger;
      HistoryWeekChangerWidget weekChanger =
          (HistoryWeekChangerWidget) ViewBindings.findChildViewById(rootView, id);
      if (weekChanger == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentSaturationHistoryBinding((ConstraintLayout) rootView, headerView,
          headerText, widget, recyclerView, primaryText, iconImage, secondaryText, contentGroup,
          weekChanger);
    }
    // For example, if weekChanger is the only missing child, every earlier check has passed and
    // the message ends in the weekChanger id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
