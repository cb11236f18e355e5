/*
 * Ties the dialog_how_we_localize layout, rooted in a LinearLayout, to two text views, two buttons
 * and a YouTubePlayerView. inflate creates the views and bind finds each by id in a fixed order.
 * bind builds the binding only when all five are present; otherwise it throws a
 * NullPointerException naming the first absent id. All five found views are kept in public fields.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import pl.fenlalia.gjd.R;

public final class DialogHowWeLocalizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the child with id firstTextView, through the constructor parameter of that name.
   */
  @NonNull
  public final TextView textView;

  /**
   * Filled from the child with id videoButton.
   */
  @NonNull
  public final Button firstButton;

  /**
   * Filled from the child with id nextButton.
   */
  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView secondTextView;

  /**
   * Filled from the child with id youTubePlayerView; it must be a YouTubePlayerView from the
   * androidyoutubeplayer library for the typed lookup to hold it.
   */
  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  /**
   * Receives views that bind has already found, in lookup order, and stores all of them.
   */
  private DialogHowWeLocalizeBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTextView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull TextView secondTextView,
      @NonNull YouTubePlayerView youTubePlayerView) {
    this.rootView = rootView;
    this.textView = firstTextView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.secondTextView = secondTextView;
    this.youTubePlayerView = youTubePlayerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowWeLocalizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container supplies layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowWeLocalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but not attaching keeps layout parameters correct; when attachToParent is
    // true, the add below requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_how_we_localize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowWeLocalizeBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // Looks up firstTextView, videoButton, nextButton, secondTextView and youTubePlayerView in
    // that order; a null at any step skips the rest and jumps to the error path.
    missingId: {
      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.videoButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.youTubePlayerView;
      YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youTubePlayerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new DialogHowWeLocalizeBinding((LinearLayout) rootView, firstTextView, firstButton,
          secondButton, secondTextView, youTubePlayerView);
    }
    // id here is the last one assigned in the block, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
