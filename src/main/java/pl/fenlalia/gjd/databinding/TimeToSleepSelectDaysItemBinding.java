/*
 * Wraps the day-item layout in a ViewBinding that exposes its label and icon as typed fields.
 * Either inflate overload builds the view tree and passes its root to bind, which finds each
 * required child and throws if one is absent. bind can also be called on a tree inflated
 * elsewhere. The root must be a ConstraintLayout, and contentLayout is that same root object, not
 * a child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class TimeToSleepSelectDaysItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  private TimeToSleepSelectDaysItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayLabel, @NonNull ImageView dayIcon, @NonNull View selectDayOverlay,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.dayLabel = dayLabel;
    this.dayIcon = dayIcon;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeToSleepSelectDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeToSleepSelectDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params for the root without attaching it, so
    // attaching happens only in the explicit addView below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.time_to_sleep_select_days_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeToSleepSelectDaysItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this labeled block before the return and falls through to the throw, with id
    // still holding the lookup that failed; if day_label exists but day_icon does not, the message
    // names day_icon.
    missingId: {
      id = R.id.day_label;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.day_icon;
      ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.select_day_overlay;
      View selectDayOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectDayOverlay == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new TimeToSleepSelectDaysItemBinding((ConstraintLayout) rootView, dayLabel, dayIcon,
          selectDayOverlay, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
