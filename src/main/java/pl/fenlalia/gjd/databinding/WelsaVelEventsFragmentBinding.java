/*
 * Binds the events screen layout, which combines a header, an event list, an empty-state widget, a
 * progress bar, a scroll-up button and a week changer. inflate builds the tree from
 * R.layout.welsa_vel_events_fragment and calls bind. bind resolves each view in a fixed order,
 * failing on the first missing ID with a NullPointerException that names it. Three of the views
 * are custom widget classes from the app's healthCard and parentalControl packages, so the layout
 * must declare those classes under the matching IDs.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.healthCard.pressure.widget.HistoryWeekChangerWidget;
import pl.fenlalia.gjd.parentalControl.widget.ScrollUpFloatingButtonWidget;
import pl.fenlalia.gjd.parentalControl.widget.WelsaVelNoEventsRecordedWidget;

public final class WelsaVelEventsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView eventsList;

  /**
   * Filled from the view whose ID is titleText, not an ID called headerText.
   */
  @NonNull
  public final TextView headerText;

  /**
   * Typed as WelsaVelNoEventsRecordedWidget, so the view under noEventsView must be that class.
   */
  @NonNull
  public final WelsaVelNoEventsRecordedWidget noEventsView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollUpFloatingButtonWidget scrollUpButton;

  /**
   * A HistoryWeekChangerWidget from the pressure health-card package, reused on this screen.
   */
  @NonNull
  public final HistoryWeekChangerWidget weekChanger;

  /**
   * The argument order differs from the field order: headerText comes before eventsList, and
   * labelText sits between scrollUpButton and weekChanger. bind passes values in this argument
   * order.
   */
  private WelsaVelEventsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText, @NonNull RecyclerView eventsList,
      @NonNull WelsaVelNoEventsRecordedWidget noEventsView, @NonNull ProgressBar progressBar,
      @NonNull ScrollUpFloatingButtonWidget scrollUpButton, @NonNull TextView labelText,
      @NonNull HistoryWeekChangerWidget weekChanger) {
    this.rootView = rootView;
    this.eventsList = eventsList;
    this.headerText = headerText;
    this.noEventsView = noEventsView;
    this.progressBar = progressBar;
    this.scrollUpButton = scrollUpButton;
    this.weekChanger = weekChanger;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelsaVelEventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelsaVelEventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the view is added below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.welsa_vel_events_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelsaVelEventsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being checked, so a break leaves it naming the
    // missing view.
    missingId: {
      // The header lookup uses titleText, so it runs first and is reported first if absent.
      id = R.id.titleText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.eventsList;
      RecyclerView eventsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      id = R.id.noEventsView;
      WelsaVelNoEventsRecordedWidget noEventsView = ViewBindings.findChildViewById(rootView, id);
      if (noEventsView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollUpButton;
      ScrollUpFloatingButtonWidget scrollUpButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpButton == null) {
        break missingId;
      }

      // The view under messageText must be present, or bind throws; this binding reads it into
      // labelText.
      id = R.id.messageText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.weekChanger;
      HistoryWeekChangerWidget weekChanger = ViewBindings.findChildViewById(rootView, id);
      if (weekChanger == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException here
      // instead of the missing-ID exception.
      return new WelsaVelEventsFragmentBinding((ConstraintLayout) rootView, headerText, eventsList,
          noEventsView, progressBar, scrollUpButton, labelText, weekChanger);
    }
    // Reached only through a break. getResourceName gives the readable name of the stored id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
