/*
 * Animates items added to a RecyclerView: each slides up from one screen height below, can fade
 * in, and starts after a delay that grows with its position.
 */
package app.dialogs;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class FadeInItemAnimator extends DefaultItemAnimator {

  public final boolean fadeIn;

  public FadeInItemAnimator(boolean fadeIn) {
    this.fadeIn = fadeIn;
    // With change animations off, item updates rebind in place without a cross-fade.
    setSupportsChangeAnimations(false);
  }

  @Override
  public final boolean animateAdd(RecyclerView.ViewHolder holder) {
    // The holder must be a SimpleViewHolder, or this cast throws ClassCastException.
    View itemView = ((SimpleViewHolder) holder).view;
    int pos = holder.getLayoutPosition();
    ViewPropertyAnimator a = itemView.animate();
    if (fadeIn) {
      itemView.setAlpha(0.0F);
      a = a.alpha(1.0F);
    }
    itemView.setTranslationY(DensityUtils.getScreenSize(itemView.getContext()).y);
    // E.g. the item at position 3 starts 300 ms late and moves for 700 ms; the listener restores
    // alpha and translation on end or cancel.
    a.translationY(0.0F).setInterpolator(new DecelerateInterpolator(3.0F)).setDuration(700L)
        .setStartDelay(pos * 100).setListener(new ResetAnimatorListener(this, itemView)).start();
    // The add is reported finished at once, and returning false means no pending-animation pass is
    // requested.
    dispatchAddFinished(holder);
    return false;
  }
}
