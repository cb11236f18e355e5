/*
 * Binds the fragment_stop_hate_events_list layout, rooted at a ConstraintLayout. It exposes the
 * list RecyclerView, a week changer, a progress bar, an empty-state widget and text, a scroll-up
 * button, an export button, a title and a rounded image. inflate builds the tree detached and
 * hands it to bind. bind checks nine ids in an order different from the field order, then builds
 * the binding or throws, naming the first absent view in lookup order.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.healthCard.pressure.widget.HistoryWeekChangerWidget;
import pl.fenlalia.gjd.parentalControl.widget.ScrollUpFloatingButtonWidget;
import pl.fenlalia.gjd.parentalControl.widget.WelsaVelNoEventsRecordedWidget;

public final class FragmentWelsaVelEventsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button exportWeelEventsForMonth;

  /**
   * The RecyclerView holding the list entries.
   */
  @NonNull
  public final RecyclerView weelBloodPressureMeasuringListLayout;

  @NonNull
  public final HistoryWeekChangerWidget weelBloodPressureMeasuringListWeekChanger;

  @NonNull
  public final ProgressBar weelBloodPressureMeasuringProgressBar;

  @NonNull
  public final WelsaVelNoEventsRecordedWidget weelBloodPressureNoEventsWidget;

  @NonNull
  public final TextView weelBloodPressureSectionTitle;

  /**
   * Floating button widget exposed together with the list it sits over.
   */
  @NonNull
  public final ScrollUpFloatingButtonWidget weelBloodPressureMeasuringListScrollUpButton;

  @NonNull
  public final TextView weelBloodPressureMeasuringNoDataText;

  @NonNull
  public final RoundedImageView roundedImageView;

  /**
   * Private; bind is the only caller and reaches it only after all nine views are found.
   */
  private FragmentWelsaVelEventsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button exportWeelEventsForMonth,
      @NonNull RecyclerView weelBloodPressureMeasuringListLayout,
      @NonNull HistoryWeekChangerWidget weelBloodPressureMeasuringListWeekChanger,
      @NonNull ProgressBar weelBloodPressureMeasuringProgressBar,
      @NonNull WelsaVelNoEventsRecordedWidget weelBloodPressureNoEventsWidget,
      @NonNull TextView weelBloodPressureSectionTitle,
      @NonNull ScrollUpFloatingButtonWidget weelBloodPressureMeasuringListScrollUpButton,
      @NonNull TextView weelBloodPressureMeasuringNoDataText,
      @NonNull RoundedImageView roundedImageView) {
    this.rootView = rootView;
    this.exportWeelEventsForMonth = exportWeelEventsForMonth;
    this.weelBloodPressureMeasuringListLayout = weelBloodPressureMeasuringListLayout;
    this.weelBloodPressureMeasuringListWeekChanger = weelBloodPressureMeasuringListWeekChanger;
    this.weelBloodPressureMeasuringProgressBar = weelBloodPressureMeasuringProgressBar;
    this.weelBloodPressureNoEventsWidget = weelBloodPressureNoEventsWidget;
    this.weelBloodPressureSectionTitle = weelBloodPressureSectionTitle;
    this.weelBloodPressureMeasuringListScrollUpButton = weelBloodPressureMeasuringListScrollUpButton;
    this.weelBloodPressureMeasuringNoDataText = weelBloodPressureMeasuringNoDataText;
    this.roundedImageView = roundedImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelsaVelEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelsaVelEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated here is fragment_stop_hate_events_list, and bind searches its root.
    // false is passed so the inflater returns that root, not the parent.
    View root = inflater.inflate(R.layout.fragment_stop_hate_events_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelsaVelEventsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The section title is found by R.id.appCompatTextView. Because lookups run in this order,
      // if both roundedImageView and the week changer are absent, the message names
      // roundedImageView, which is checked second; the changer is checked last.
      id = R.id.appCompatTextView;
      TextView weelBloodPressureSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (weelBloodPressureSectionTitle == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.weelBloodPressureMeasuringNoDataText;
      TextView weelBloodPressureMeasuringNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (weelBloodPressureMeasuringNoDataText == null) {
        break missingId;
      }

      id = R.id.weelBloodPressureNoEventsWidget;
      WelsaVelNoEventsRecordedWidget weelBloodPressureNoEventsWidget = ViewBindings.findChildViewById(rootView, id);
      if (weelBloodPressureNoEventsWidget == null) {
        break missingId;
      }

      id = R.id.weelBloodPressureMeasuringListLayout;
      RecyclerView weelBloodPressureMeasuringListLayout = ViewBindings.findChildViewById(rootView, id);
      if (weelBloodPressureMeasuringListLayout == null) {
        break missingId;
      }

      // The export button is checked sixth, after the list, so a missing list is reported before a
      // missing button.
      id = R.id.exportWeelEventsForMonth;
      Button exportWeelEventsForMonth = ViewBindings.findChildViewById(rootView, id);
      if (exportWeelEventsForMonth == null) {
        break missingId;
      }

      id = R.id.weelBloodPressureMeasuringProgressBar;
      ProgressBar weelBloodPressureMeasuringProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (weelBloodPressureMeasuringProgressBar == null) {
        break missingId;
      }

      id = R.id.weelBloodPressureMeasuringListScrollUpButton;
      ScrollUpFloatingButtonWidget weelBloodPressureMeasuringListScrollUpButton = ViewBindings.findChildViewById(rootView, id);
      if (weelBloodPressureMeasuringListScrollUpButton == null) {
        break missingId;
      }

      // The final check; reaching the constructor means none of the nine lookups returned null.
      id = R.id.weelBloodPressureMeasuringListWeekChanger;
      HistoryWeekChangerWidget weelBloodPressureMeasuringListWeekChanger = ViewBindings.findChildViewById(rootView, id);
      if (weelBloodPressureMeasuringListWeekChanger == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order, not the lookup order above; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentWelsaVelEventsListBinding((ConstraintLayout) rootView,
          exportWeelEventsForMonth, weelBloodPressureMeasuringListLayout,
          weelBloodPressureMeasuringListWeekChanger, weelBloodPressureMeasuringProgressBar,
          weelBloodPressureNoEventsWidget, weelBloodPressureSectionTitle,
          weelBloodPressureMeasuringListScrollUpButton, weelBloodPressureMeasuringNoDataText,
          roundedImageView);
    }
    // getResourceName turns id into package:id/entry, so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
