package pl.fenlalia.gjd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pl.fenlalia.gjd.R;

/**
 * Binding for fragment_animated_onboarding: one animated slide with its skip, previous and next
 * controls.
 */
public final class FragmentAnimatedOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animLottieView;

  @NonNull
  public final Button nextOnboardingStep;

  @NonNull
  public final LinearLayout onboardingButtons;

  @NonNull
  public final TextView onboardingSkip;

  @NonNull
  public final Button previousOnboardingStep;

  private FragmentAnimatedOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animLottieView, @NonNull Button nextOnboardingStep,
      @NonNull LinearLayout onboardingButtons, @NonNull TextView onboardingSkip,
      @NonNull Button previousOnboardingStep) {
    this.rootView = rootView;
    this.animLottieView = animLottieView;
    this.nextOnboardingStep = nextOnboardingStep;
    this.onboardingButtons = onboardingButtons;
    this.onboardingSkip = onboardingSkip;
    this.previousOnboardingStep = previousOnboardingStep;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimatedOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimatedOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_animated_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimatedOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animLottieView;
      LottieAnimationView animLottieView = ViewBindings.findChildViewById(rootView, id);
      if (animLottieView == null) {
        break missingId;
      }

      id = R.id.nextOnboardingStep;
      Button nextOnboardingStep = ViewBindings.findChildViewById(rootView, id);
      if (nextOnboardingStep == null) {
        break missingId;
      }

      id = R.id.onboardingButtons;
      LinearLayout onboardingButtons = ViewBindings.findChildViewById(rootView, id);
      if (onboardingButtons == null) {
        break missingId;
      }

      id = R.id.onboardingSkip;
      TextView onboardingSkip = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSkip == null) {
        break missingId;
      }

      id = R.id.previousOnboardingStep;
      Button previousOnboardingStep = ViewBindings.findChildViewById(rootView, id);
      if (previousOnboardingStep == null) {
        break missingId;
      }

      return new FragmentAnimatedOnboardingBinding((FrameLayout) rootView, animLottieView,
          nextOnboardingStep, onboardingButtons, onboardingSkip, previousOnboardingStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
