/*
 * Binds the smart-watch alarm screen's inflated layout to typed view references, so callers can
 * reach its widgets without repeated lookups. Both inflate overloads build the view tree from the
 * layout resource and hand it to bind. bind casts the root to CoordinatorLayout, finds each
 * required child by id in a fixed order and passes all of them to the private constructor. The
 * first id that cannot be found stops the sequence and becomes a NullPointerException naming that
 * resource, so bind returns a binding only after every lookup has succeeded.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.widget.SelectDaysOfWeekWidget;

public final class ActivitySmartWatchAlarmBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton editConfirm;

  @NonNull
  public final FrameLayout emptyContainer;

  /**
   * Holds the view that bind finds under the id item_spacer.
   */
  @NonNull
  public final View item;

  @NonNull
  public final TextView name;

  /**
   * Holds the RelativeLayout that bind finds under quick_alarm_button, because the constructor
   * stores its relativeLayout argument here.
   */
  @NonNull
  public final RelativeLayout quickAlarmArea;

  /**
   * Holds the ImageView that bind finds under quick_alarm_icon, which bind passes in the
   * constructor's quickAlarmButton position.
   */
  @NonNull
  public final ImageView quickAlarmButton;

  @NonNull
  public final SelectDaysOfWeekWidget selectDays;

  @NonNull
  public final TimePicker timepicker;

  /**
   * Arguments are matched only by position, so reordering these parameters, or the arguments in
   * bind, changes which found view each field ends up holding.
   */
  private ActivitySmartWatchAlarmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView date,
      @NonNull FloatingActionButton editConfirm, @NonNull FrameLayout emptyContainer,
      @NonNull RoundedImageView itemAvatar, @NonNull View item, @NonNull TextView name,
      @NonNull FrameLayout quickAlarmArea, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView quickAlarmButton, @NonNull SelectDaysOfWeekWidget selectDays,
      @NonNull TimePicker timepicker) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.editConfirm = editConfirm;
    this.emptyContainer = emptyContainer;
    this.item = item;
    this.name = name;
    this.quickAlarmArea = relativeLayout;
    this.quickAlarmButton = quickAlarmButton;
    this.selectDays = selectDays;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartWatchAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartWatchAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it uses parent only for layout parameters and leaves the tree
    // detached; attaching is done by the addView below, which throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_smart_watch_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartWatchAlarmBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
    // ClassCastException rather than the missing-view error, and the same object becomes both
    // rootView and coordinatorLayout.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    int id;
    // Each step stores its id before searching, so when a null check breaks out of this block, id
    // still names the absent view and the later lookups are skipped.
    missingId: {
      id = R.id.date;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.editConfirm;
      FloatingActionButton editConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editConfirm == null) {
        break missingId;
      }

      id = R.id.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      RoundedImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_spacer;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quick_alarm_area;
      FrameLayout quickAlarmArea = ViewBindings.findChildViewById(rootView, id);
      if (quickAlarmArea == null) {
        break missingId;
      }

      id = R.id.quick_alarm_button;
      RelativeLayout quickAlarmButton = ViewBindings.findChildViewById(rootView, id);
      if (quickAlarmButton == null) {
        break missingId;
      }

      id = R.id.quick_alarm_icon;
      ImageView quickAlarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickAlarmIcon == null) {
        break missingId;
      }

      id = R.id.selectDays;
      SelectDaysOfWeekWidget selectDays = ViewBindings.findChildViewById(rootView, id);
      if (selectDays == null) {
        break missingId;
      }

      id = R.id.timepicker;
      TimePicker timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      return new ActivitySmartWatchAlarmBinding((CoordinatorLayout) rootView, coordinatorLayout,
          date, editConfirm, emptyContainer, itemAvatar, item, name, quickAlarmArea,
          quickAlarmButton, quickAlarmIcon, selectDays, timepicker);
    }
    // Reached only through a break; getResourceName turns the numeric id into package:type/name
    // form, so a missing date view gives a message ending in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
