package app.chat.activity;

import android.view.View;
import android.view.animation.Animation;

import app.core.TimeFormatter;
import pl.fenlalia.gjd.chat.view.ChatActivity;
import pl.fenlalia.gjd.chat.view.VoiceRecordTouchListener;

/**
 * Listener for the hide animation of the recording panel.
 */
public final class HideAnimationListener implements Animation.AnimationListener {
    public final VoiceRecordTouchListener listener;

    public HideAnimationListener(VoiceRecordTouchListener voiceRecordTouchListener) {
        this.listener = voiceRecordTouchListener;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        VoiceRecordTouchListener voiceRecordTouchListener = this.listener;
        // The panel is hidden only after the animation ends. The indicator
        // animation is then stopped and the time text reset to zero for the next recording.
        voiceRecordTouchListener.activity.binding.contentLayout.setVisibility(View.GONE);
        ChatActivity chatActivity = voiceRecordTouchListener.activity;
        chatActivity.binding.secondImage.clearAnimation();
        chatActivity.binding.titleText.setText(TimeFormatter.formatDuration(0L));
    }
}
