/*
 * Binds a ConstraintLayout-rooted layout with one required child, a RecyclerView. bind takes the
 * root itself as main by casting it rather than searching for it. It then looks up the
 * RecyclerView by id and throws an exception naming that id when the view is absent.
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

public final class ActivityParentalControlTimeToSleepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerTimeToSleep;

  private ActivityParentalControlTimeToSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerTimeToSleep) {
    this.rootView = rootView;
    this.recyclerTimeToSleep = recyclerTimeToSleep;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentalControlTimeToSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalControlTimeToSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so bind receives the root itself.
    View root = inflater.inflate(R.layout.activity_parental_control_time_to_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentalControlTimeToSleepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup because findChildViewById only searches descendants; a root of
      // another type fails here with ClassCastException before any id is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recycler_time_to_sleep;
      RecyclerView recyclerTimeToSleep = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimeToSleep == null) {
        break missingId;
      }

      // main and the first argument are the same object, since both are the cast root.
      return new ActivityParentalControlTimeToSleepBinding((ConstraintLayout) rootView, main,
          recyclerTimeToSleep);
    }
    // Only reachable through the break above, so id always holds R.id.recycler_time_to_sleep here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
