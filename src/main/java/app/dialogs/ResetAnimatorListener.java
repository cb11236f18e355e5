/*
 * Sets a view back to full opacity and zero vertical offset when its animation ends or is
 * cancelled, so an interrupted add animation does not leave an item hidden or shifted.
 */
package app.dialogs;

import android.animation.Animator;
import android.view.View;

public final class ResetAnimatorListener implements Animator.AnimatorListener {

  public final View view;

  public ResetAnimatorListener(FadeInItemAnimator paramFadeInItemAnimator, View paramView) {
    view = paramView;
  }

  @Override
  public final void onAnimationCancel(Animator paramAnimator) {
    view.setAlpha(1.0F);
    view.setTranslationY(0.0F);
  }

  @Override
  public final void onAnimationEnd(Animator paramAnimator) {
    view.setAlpha(1.0F);
    view.setTranslationY(0.0F);
  }

  @Override
  public final void onAnimationRepeat(Animator paramAnimator) {
  }

  @Override
  public final void onAnimationStart(Animator paramAnimator) {
  }
}
