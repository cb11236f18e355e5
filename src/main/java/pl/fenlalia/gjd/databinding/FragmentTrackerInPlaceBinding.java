/*
 * Binds the tracker in-place layout. inflate produces a ConstraintLayout root, and bind requires
 * two buttons, an icon and a text view to be present before wrapping it. Only the root is exposed
 * as a field, so any child must be looked up from getRoot.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

/**
 * The only field; none of the four views checked in bind is kept.
 */
public final class FragmentTrackerInPlaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four child views are accepted so that bind can pass what it found, but nothing besides
   * rootView is stored.
   */
  private FragmentTrackerInPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonInPlace, @NonNull Button buttonOutOfPlace,
      @NonNull ImageView trackerIcon, @NonNull TextView trackerText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerInPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerInPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tracker_in_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerInPlaceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order buttonInPlace, buttonOutOfPlace, trackerIcon, trackerText. The
    // first null result breaks out with id set to that view, so later ones are never searched.
    missingId: {
      id = R.id.buttonInPlace;
      Button buttonInPlace = ViewBindings.findChildViewById(rootView, id);
      if (buttonInPlace == null) {
        break missingId;
      }

      id = R.id.buttonOutOfPlace;
      Button buttonOutOfPlace = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutOfPlace == null) {
        break missingId;
      }

      id = R.id.trackerIcon;
      ImageView trackerIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackerIcon == null) {
        break missingId;
      }

      id = R.id.trackerText;
      TextView trackerText = ViewBindings.findChildViewById(rootView, id);
      if (trackerText == null) {
        break missingId;
      }

      // Reached only when all four children exist. The cast then requires the root to be a
      // ConstraintLayout.
      return new FragmentTrackerInPlaceBinding((ConstraintLayout) rootView, buttonInPlace,
          buttonOutOfPlace, trackerIcon, trackerText);
    }
    // Only a break gets here. The resource name of the stored id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
