/*
 * Binds the splash layout, whose FrameLayout root holds a progress bar, a top FrameLayout and a
 * Lottie animation view. Both inflate overloads delegate to bind. bind looks these children up in
 * order and throws a NullPointerException naming the first missing id.
 */
package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pl.fenlalia.gjd.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout splashTopContainer;

  @NonNull
  public final LottieAnimationView splashTopImage;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ProgressBar progress, @NonNull FrameLayout splashTopContainer,
      @NonNull LottieAnimationView splashTopImage) {
    this.rootView = rootView;
    this.container = container;
    this.progress = progress;
    this.splashTopContainer = splashTopContainer;
    this.splashTopImage = splashTopImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only supplies layout parameters; attaching happens
    // through addView when requested, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The root view is also exposed as the container.
    FrameLayout container = (FrameLayout) rootView;

    // id is assigned before each search so the failure path below can name the view it was looking
    // for.
    int id;
    missingId: {
      id = R.id.progress;
      // Each child must be found; a single null result ends the block through break and skips the
      // remaining lookups.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.splashTopContainer;
      FrameLayout splashTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashTopContainer == null) {
        break missingId;
      }

      id = R.id.splashTopImage;
      LottieAnimationView splashTopImage = ViewBindings.findChildViewById(rootView, id);
      if (splashTopImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout again here, but container came from the same object, so a
      // wrong root type has already failed at the top of bind.
      return new ActivitySplashBinding((FrameLayout) rootView, container, progress,
          splashTopContainer, splashTopImage);
    }
    // getResourceName gives package:type/name; for example, a missing animation view produces a
    // message ending in id/splashTopImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
