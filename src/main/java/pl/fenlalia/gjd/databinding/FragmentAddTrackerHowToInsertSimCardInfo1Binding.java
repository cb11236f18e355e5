/*
 * Binds the first SIM-card insertion info layout, exposing its text and image as fields. inflate
 * builds the detached layout, optionally adds it to the parent, and passes it to bind. bind
 * requires three children in order (a frame, the text and the image) and throws for the first
 * missing one, naming its ID.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class FragmentAddTrackerHowToInsertSimCardInfo1Binding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView contentDevice;

  @NonNull
  public final ImageView imgDevice;

  /**
   * The frameLayout argument is only checked for presence by bind and is not kept.
   */
  private FragmentAddTrackerHowToInsertSimCardInfo1Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView contentDevice,
      @NonNull ImageView imgDevice) {
    this.rootView = rootView;
    this.contentDevice = contentDevice;
    this.imgDevice = imgDevice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTrackerHowToInsertSimCardInfo1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTrackerHowToInsertSimCardInfo1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of parent; with a null
    // parent the root gets no parent layout params.
    View root = inflater.inflate(R.layout.fragment_add_tracker_how_to_insert_sim_card_info1, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTrackerHowToInsertSimCardInfo1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fragment_add_tracker_how_to_insert_sim_card_info1_frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.contentDevice;
      TextView contentDevice = ViewBindings.findChildViewById(rootView, id);
      if (contentDevice == null) {
        break missingId;
      }

      // imgDevice is found under R.id.imageView, not an ID matching its name.
      id = R.id.imageView;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      return new FragmentAddTrackerHowToInsertSimCardInfo1Binding((RelativeLayout) rootView,
          frameLayout, contentDevice, imgDevice);
    }
    // id holds the failed lookup, so the message names the first missing view, for example one
    // ending in id/contentDevice if the text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
