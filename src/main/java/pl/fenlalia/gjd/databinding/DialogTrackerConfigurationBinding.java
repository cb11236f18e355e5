/*
 * Wraps the dialog_tracker_configuration layout, exposing two text views and a progress bar.
 * inflate creates the view tree and forwards its root to bind. bind requires all three children
 * and throws with the missing one's name otherwise, so a constructed binding always carries all
 * three references.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.fenlalia.gjd.R;

public final class DialogTrackerConfigurationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView2;

  /**
   * The field named progress is a TextView, not the bar; the ProgressBar is the progressBar field,
   * found under dialog_tracker_configuration_progressBar.
   */
  private DialogTrackerConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progress, @NonNull TextView textView2,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrackerConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrackerConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the root is attached by addView when
    // requested, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_tracker_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrackerConfigurationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progress;
      TextView progress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.dialog_tracker_configuration_textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.dialog_tracker_configuration_progressBar;
      // The cast throws ClassCastException if the view under this ID is not a ProgressBar.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for this
      // cast to pass.
      return new DialogTrackerConfigurationBinding((LinearLayout) rootView, progress, textView2,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
