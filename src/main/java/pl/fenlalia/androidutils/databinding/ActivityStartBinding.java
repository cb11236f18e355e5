/*
 * Binds the start screen layout but keeps only the RelativeLayout root and the start button in
 * fields. bind first binds the nested logo container through ActivityStartLogoBinding. It then
 * checks the subtitle, content layout, title, button and image by id, so any of them missing
 * throws NullPointerException naming its id, even though only the button is stored. inflate builds
 * the layout and delegates to bind.
 */
package pl.fenlalia.androidutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.fenlalia.gjd.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button startButton;

  /**
   * Receives every view bind found, but stores only rootView and startButton; the other arguments
   * are dropped.
   */
  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityStartLogoBinding containerLogo, @NonNull RelativeLayout parentLayout,
      @NonNull TextView subTextView, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleTextView, @NonNull Button startButton,
      @NonNull ImageView startActivityImageView) {
    this.rootView = rootView;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out of this labelled block with id still set to it, so the
    // exception below names the exact view.
    missingId: {
      // The logo container is wrapped by its own binding rather than used as a plain view, so its
      // root must also be a LinearLayout.
      id = R.id.container_logo;
      View containerLogo = ViewBindings.findChildViewById(rootView, id);
      if (containerLogo == null) {
        break missingId;
      }
      ActivityStartLogoBinding binding_containerLogo = ActivityStartLogoBinding.bind(containerLogo);

      // This is the same object as the root, and the final cast below also requires a
      // RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.start_subtitle_text;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.start_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.start_title_text;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.start;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.start_activity_image;
      ImageView startActivityImageView = ViewBindings.findChildViewById(rootView, id);
      if (startActivityImageView == null) {
        break missingId;
      }

      return new ActivityStartBinding((RelativeLayout) rootView, binding_containerLogo,
          parentLayout, subTextView, contentLayout, titleTextView, startButton,
          startActivityImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
