/*
 * Binds one event row of the events collection notification popup: a LinearLayout root holding
 * four text views with ids amount, date, number and operator. inflate builds the row, and bind
 * confirms all four exist. If any is absent, bind throws a NullPointerException naming the first
 * one missing. The binding keeps only the root as a field.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class PopupEventsCollectionsNotificationEventItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private PopupEventsCollectionsNotificationEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView date, @NonNull TextView number,
      @NonNull TextView operator) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEventsCollectionsNotificationEventItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEventsCollectionsNotificationEventItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_events_collections_notification_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEventsCollectionsNotificationEventItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Checks run amount, date, number, operator. The first null stops the search, and its id is
      // reported.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.operator;
      TextView operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      // Reached only when all four views are present. The root must be a LinearLayout for this
      // cast.
      return new PopupEventsCollectionsNotificationEventItemBinding((LinearLayout) rootView,
          amount, date, number, operator);
    }
    // id still holds the failed lookup, because each id is set just before its findChildViewById
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
