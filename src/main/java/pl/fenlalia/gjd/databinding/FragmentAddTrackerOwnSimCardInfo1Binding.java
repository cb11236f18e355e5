/*
 * Binds the first own-SIM-card info layout, exposing a headline, a subtitle and two ComposeView
 * hosts as fields. inflate creates the layout detached, adds it to the parent when asked, then
 * calls bind. bind looks up five children in order and throws for the first missing ID, while the
 * SIM image it checks is not stored.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class FragmentAddTrackerOwnSimCardInfo1Binding implements ViewBinding {
  /**
   * bind casts the root to ScrollView; a different root type fails with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Looked up under R.id.titleText, the same ID other layouts in this package use for their title
   * text.
   */
  @NonNull
  public final TextView headline;

  /**
   * A ComposeView shows nothing until a caller sets Compose content on it; this binding only
   * locates the view.
   */
  @NonNull
  public final ComposeView lottieLayout;

  @NonNull
  public final ComposeView lottieLayout2;

  /**
   * Looked up under R.id.messageText rather than an ID matching its name.
   */
  @NonNull
  public final TextView subtitle;

  /**
   * simImages is required by bind but not kept as a field.
   */
  private FragmentAddTrackerOwnSimCardInfo1Binding(@NonNull ScrollView rootView,
      @NonNull TextView headline, @NonNull ComposeView lottieLayout,
      @NonNull ComposeView lottieLayout2, @NonNull ImageView simImages, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.headline = headline;
    this.lottieLayout = lottieLayout;
    this.lottieLayout2 = lottieLayout2;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTrackerOwnSimCardInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTrackerOwnSimCardInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_add_tracker_own_sim_card_info1, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTrackerOwnSimCardInfo1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.lottieLayout;
      ComposeView lottieLayout = ViewBindings.findChildViewById(rootView, id);
      if (lottieLayout == null) {
        break missingId;
      }

      id = R.id.lottieLayout2;
      ComposeView lottieLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieLayout2 == null) {
        break missingId;
      }

      id = R.id.simImages;
      ImageView simImages = ViewBindings.findChildViewById(rootView, id);
      if (simImages == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new FragmentAddTrackerOwnSimCardInfo1Binding((ScrollView) rootView, headline,
          lottieLayout, lottieLayout2, simImages, subtitle);
    }
    // id names the first view not found; for example, if only lottieLayout2 is missing, the
    // message ends in id/lottieLayout2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
