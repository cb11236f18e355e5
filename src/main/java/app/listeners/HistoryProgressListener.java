/*
 * Drives the history seek bar from a running ValueAnimator by copying each animated value into the
 * bar's progress. Both modes do the same thing.
 */
package app.listeners;

import android.animation.ValueAnimator;

import pl.fenlalia.gjd.activity.HistoryActivity;

public final class HistoryProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final HistoryActivity activity;
    public final int mode;

    public HistoryProgressListener(HistoryActivity historyActivity, int i) {
        this.mode = i;
        this.activity = historyActivity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        HistoryActivity historyActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = HistoryActivity.NO_RESULT;
                historyActivity.getClass();
                // The animated value is cast to Integer, so the animator must produce int values,
                // or this line throws ClassCastException. Progress set from code reaches the seek
                // bar listener with fromUser false.
                historyActivity.binding.seekBar.setProgress(((Integer) animation.getAnimatedValue()).intValue());
                return;
            default:
                int i2 = HistoryActivity.NO_RESULT;
                historyActivity.getClass();
                historyActivity.binding.seekBar.setProgress(((Integer) animation.getAnimatedValue()).intValue());
                return;
        }
    }
}
