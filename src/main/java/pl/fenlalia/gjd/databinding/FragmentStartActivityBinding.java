/*
 * Binds the fragment_start_activity layout, rooted at a ConstraintLayout. rootView is its only
 * field, so callers reach its contents through getRoot. bind still requires a text view, a bottom
 * layout, the headText view and a TextureVideoView to exist, and throws with the first missing id
 * otherwise.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sprylab.android.widget.TextureVideoView;

import pl.fenlalia.gjd.R;

public final class FragmentStartActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private; bind calls it only after every required lookup has succeeded.
   */
  private FragmentStartActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appCompatTextView, @NonNull ActivityStartBottomBinding bottomLayout,
      @NonNull ConstraintLayout fragmentStartActivityRoot, @NonNull TextView subtitle,
      @NonNull TextureVideoView videoView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_start_activity, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      TextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      // Found as a plain View and then wrapped below, because the bottom layout has its own
      // binding class.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives an existing view.
      ActivityStartBottomBinding binding_bottomLayout = ActivityStartBottomBinding.bind(bottomLayout);

      // The root itself, taken without a lookup; no id is set, so it can never be the cause of the
      // exception below.
      ConstraintLayout fragmentStartActivityRoot = (ConstraintLayout) rootView;

      id = R.id.headText;
      // Looked up by R.id.headText and passed on as the subtitle argument.
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      TextureVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentStartActivityBinding((ConstraintLayout) rootView, appCompatTextView,
          binding_bottomLayout, fragmentStartActivityRoot, subtitle, videoView);
    }
    // Turns id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
