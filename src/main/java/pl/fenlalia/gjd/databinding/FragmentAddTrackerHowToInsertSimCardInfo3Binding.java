/*
 * Binds the third SIM-card insertion info layout and exposes only its root. bind requires three
 * children in order (the contentDevice text, the imageView image and txtTracker5) and throws for
 * the first one missing. inflate creates the layout detached, attaches it on request, and then
 * calls bind.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class FragmentAddTrackerHowToInsertSimCardInfo3Binding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * All three child views are dropped after bind has verified them, so the class offers only the
   * ScrollView root.
   */
  private FragmentAddTrackerHowToInsertSimCardInfo3Binding(@NonNull ScrollView rootView,
      @NonNull TextView txtTracker3, @NonNull ImageView txtTracker4, @NonNull TextView txtTracker5) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTrackerHowToInsertSimCardInfo3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTrackerHowToInsertSimCardInfo3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent; parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.fragment_add_tracker_how_to_insert_sim_card_info3, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTrackerHowToInsertSimCardInfo3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.contentDevice;
      TextView txtTracker3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTracker3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView txtTracker4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTracker4 == null) {
        break missingId;
      }

      // txtTracker5 is the one lookup whose ID matches its local name; the other two reuse IDs
      // shared with the sibling info layouts.
      id = R.id.txtTracker5;
      TextView txtTracker5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTracker5 == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException.
      return new FragmentAddTrackerHowToInsertSimCardInfo3Binding((ScrollView) rootView,
          txtTracker3, txtTracker4, txtTracker5);
    }
    // id names the missing view; for example, with only txtTracker5 absent, the message ends in
    // id/txtTracker5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
