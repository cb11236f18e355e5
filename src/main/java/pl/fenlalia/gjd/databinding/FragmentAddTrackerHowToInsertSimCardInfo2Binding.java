/*
 * Binds the second SIM-card insertion info layout, exposing only its root. bind still demands a
 * text view under contentDevice and an image under imageView, in that order, and throws for the
 * first missing ID. inflate creates the layout detached, adds it to the parent only when asked,
 * then hands it to bind.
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

public final class FragmentAddTrackerHowToInsertSimCardInfo2Binding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Both child views are received but discarded, so callers reach the text and image only through
   * getRoot, yet the layout must keep them for bind to pass.
   */
  private FragmentAddTrackerHowToInsertSimCardInfo2Binding(@NonNull ScrollView rootView,
      @NonNull TextView txtTracker2, @NonNull ImageView txtTracker3) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTrackerHowToInsertSimCardInfo2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTrackerHowToInsertSimCardInfo2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.fragment_add_tracker_how_to_insert_sim_card_info2, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTrackerHowToInsertSimCardInfo2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The IDs contentDevice and imageView also appear in the first and third info layouts, so
      // each binding resolves them only within its own root.
      id = R.id.contentDevice;
      TextView txtTracker2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTracker2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView txtTracker3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTracker3 == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a differently typed root fails with ClassCastException.
      return new FragmentAddTrackerHowToInsertSimCardInfo2Binding((ScrollView) rootView,
          txtTracker2, txtTracker3);
    }
    // Reached only by a break; id is the first of the two IDs that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
