/*
 * Drives press-and-hold voice recording on the chat action button. ACTION_DOWN either asks for the
 * microphone permission or starts a MediaRecorder that writes one fixed AMR file. ACTION_MOVE
 * slides the button left and cancels once it passes a threshold. ACTION_UP stops the recorder and
 * sends the file if at least one second was recorded, and ACTION_CANCEL discards it with an
 * animation. The recorder, handler, adapter and recording start time all live on the ChatActivity,
 * and every stop goes through stopRecording, which does nothing while no recorder exists.
 */
package pl.fenlalia.gjd.chat.view;

import app.chat.activity.CountdownRunnable;
import app.chat.activity.HideAnimationListener;
import app.core.TimeFormatter;
import app.dialogs.DensityUtils;
import app.events2.SendVoiceMessageIntent;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import pl.fenlalia.androidutils.beans.PermissionRequest;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.adapter.ChatAdapter;
import pl.fenlalia.gjd.chat.viewmodel.ChatViewModel;

public final class VoiceRecordTouchListener implements View.OnTouchListener {

    /**
     * The activity owns the recorder, view binding, adapter and handler that this listener reads
     * and changes.
     */
    public final ChatActivity activity;
    /**
     * Leftward drag distance that cancels a recording: 91 dp, for example 182 px at a density of
     * 2.
     */
    public final int pullThresholdPx;
    /**
     * Right margin the button returns to after a drag; the drag distance is added on top of this
     * value.
     */
    public int defaultMargin;
    /**
     * X position that the drag distance is measured from; zero or less means it has not been
     * captured yet.
     */
    public int startX;
    public boolean cancelled;

    public VoiceRecordTouchListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
        this.pullThresholdPx = (int) DensityUtils.dpToPx(chatActivity, 91.0f);
        // MIN_VALUE fails the "zero or less" test, so the first ACTION_DOWN captures a real
        // position.
        this.startX = Integer.MIN_VALUE;
        this.defaultMargin = ((ViewGroup.MarginLayoutParams) this.activity.binding.actionButton.getLayoutParams()).rightMargin;
    }

    /**
     * Stops and releases the recorder, turns adapter autoplay back on, resets the start time and
     * undoes the button and icon animations. animateDiscard chooses the spinning drop of the icon
     * instead of simply hiding the panel. Once the recorder is gone a second call does nothing,
     * which is why the repeated cancels from ACTION_MOVE cause no harm.
     */
    public final void stopRecording(boolean animateDiscard) {
        MediaRecorder mediaRecorder = this.activity.mediaRecorder;
        if (mediaRecorder != null) {
            // Removing every pending callback also keeps the posted CountdownRunnable from running
            // again.
            this.activity.mainHandler.removeCallbacksAndMessages(null);
            MediaRecorder recorder = this.activity.mediaRecorder;
            if (recorder != null) {
                try {
                    // MediaRecorder.stop throws a RuntimeException when no valid audio was
                    // captured, for example right after start; release runs in either case.
                    this.activity.mediaRecorder.stop();
                } catch (RuntimeException ignored) {
                }
                this.activity.mediaRecorder.release();
            }
            this.activity.mediaRecorder = null;
            ChatAdapter chatAdapter = this.activity.adapter;
            chatAdapter.autoPlayEnabled = true;
            // MAX_VALUE makes a later ACTION_UP compute a negative elapsed time, so a recording
            // that was already stopped is not sent.
            this.activity.lastMessageId = Long.MAX_VALUE;
            this.activity.binding.secondImage.clearAnimation();
            this.activity.binding.secondImage.setAlpha(1.0f);
            // The button and panel are only reset if the panel is showing.
            if (this.activity.binding.contentLayout.getVisibility() == View.VISIBLE) {
                this.activity.binding.actionButton.clearAnimation();
                // Scales the button from 2x back to 1x around its centre, reversing the
                // enlargement made on ACTION_DOWN.
                ScaleAnimation scaleAnimation = new ScaleAnimation(2.0f, 1.0f, 2.0f, 1.0f, this.activity.binding.actionButton.getWidth() / 2, this.activity.binding.actionButton.getHeight() / 2);
                scaleAnimation.setDuration(200);
                scaleAnimation.setFillAfter(true);
                this.activity.binding.actionButton.startAnimation(scaleAnimation);
                if (animateDiscard) {
                    // spin the icon while it drops out of view
                    AnimationSet animationSet = new AnimationSet(false);
                    RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, this.activity.binding.secondImage.getWidth() / 2, this.activity.binding.secondImage.getHeight() / 2);
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    rotateAnimation.setDuration(500);
                    TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, DensityUtils.dpToPx(this.activity, 30.0f));
                    translateAnimation.setInterpolator(new AnticipateInterpolator(1.2f));
                    translateAnimation.setDuration(1500);
                    translateAnimation.setFillAfter(false);
                    animationSet.addAnimation(rotateAnimation);
                    animationSet.addAnimation(translateAnimation);
                    // The listener is attached to the translation rather than the set, so it is
                    // notified when the 1500 ms drop ends.
                    translateAnimation.setAnimationListener(new HideAnimationListener(this));
                    this.activity.binding.secondImage.startAnimation(animationSet);
                } else {
                    // The timer text goes back to a zero duration for the next recording.
                    this.activity.binding.contentLayout.setVisibility(View.GONE);
                    this.activity.binding.titleText.setText(TimeFormatter.formatDuration(0L));
                }
                // Puts the right margin back to defaultMargin, undoing any leftward shift made
                // during ACTION_MOVE.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.activity.binding.actionButton.getLayoutParams();
                marginLayoutParams.rightMargin = this.defaultMargin;
                this.activity.binding.actionButton.setLayoutParams(marginLayoutParams);
            }
        }
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Each handled action returns true so the rest of the gesture keeps arriving here; any
        // other action returns false.
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // The button's X inside its parent is captured on the first press and kept for later
            // presses.
            if (this.startX <= 0) {
                this.startX = (int) this.activity.binding.actionButton.getX();
            }
            // Read again here when the value taken in the constructor was zero or less.
            if (this.defaultMargin <= 0) {
                this.defaultMargin = ((ViewGroup.MarginLayoutParams) this.activity.binding.actionButton.getLayoutParams()).rightMargin;
            }
            // Without PERMISSION_GRANTED, this press only asks for the permission and records
            // nothing.
            if (ContextCompat.checkSelfPermission(this.activity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                this.activity.requestPermission(new PermissionRequest("android.permission.RECORD_AUDIO", new VoicePermissionResult(this), this.activity.getString(R.string.chat_record_audio_rationale)));
            } else {
                this.cancelled = false;
                // Enlarges the button to 2x around its centre with a bounce; fillAfter keeps it
                // enlarged until stopRecording scales it back.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f, this.activity.binding.actionButton.getWidth() / 2, this.activity.binding.actionButton.getHeight() / 2);
                scaleAnimation.setDuration(500);
                scaleAnimation.setFillAfter(true);
                scaleAnimation.setInterpolator(new BounceInterpolator());
                this.activity.binding.actionButton.startAnimation(scaleAnimation);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
                alphaAnimation.setDuration(500);
                // REVERSE makes the icon fade out and back in, repeating until stopRecording
                // clears it.
                alphaAnimation.setRepeatMode(Animation.REVERSE);
                alphaAnimation.setRepeatCount(Animation.INFINITE);
                this.activity.binding.secondImage.startAnimation(alphaAnimation);
                this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
                // Fallback when getX gave zero or less: use the button's centre on screen. For
                // example, a left edge at 900 and a width of 100 give 950.
                if (this.startX <= 0) {
                    int[] location = new int[2];
                    this.activity.binding.actionButton.getLocationOnScreen(location);
                    this.startX = location[0] + (this.activity.binding.actionButton.getWidth() / 2);
                }
                ChatActivity chatActivity = this.activity;
                ChatAdapter chatAdapter = chatActivity.adapter;
                // Autoplay is switched off and the list rebound while recording; stopRecording
                // switches it back on.
                chatAdapter.autoPlayEnabled = false;
                chatAdapter.notifyDataSetChanged();
                // Every recording writes the same file in the app's external podcasts directory,
                // so deleting it first removes the previous take.
                String str = this.activity.getExternalFilesDir(Environment.DIRECTORY_PODCASTS) + File.separator + "voice_message.amr";
                new File(str).delete();
                chatActivity.mediaRecorder = new MediaRecorder();
                // The AMR-NB output and encoder match the ".amr" name.
                chatActivity.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                chatActivity.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                chatActivity.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                chatActivity.mediaRecorder.setOutputFile(str);
                try {
                    chatActivity.mediaRecorder.prepare();
                    chatActivity.mediaRecorder.start();
                    // Set only after start() succeeds; on IOException stopRecording resets it.
                    chatActivity.lastMessageId = System.currentTimeMillis();
                    chatActivity.mainHandler.post(new CountdownRunnable(chatActivity));
                } catch (IOException e) {
                    e.printStackTrace();
                    stopRecording(false);
                }
            }
            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            // recordings shorter than a second are discarded
            boolean longEnough = System.currentTimeMillis() - this.activity.lastMessageId >= 1000;
            // Runs whether or not the recording is sent, and before the file is read.
            stopRecording(false);
            if (longEnough) {
                // The path is built exactly as on ACTION_DOWN, so it points at the file just
                // recorded.
                Uri fromFile = Uri.fromFile(new File(this.activity.getExternalFilesDir(Environment.DIRECTORY_PODCASTS) + File.separator + "voice_message.amr"));
                try {
                    ChatActivity chatActivity2 = this.activity;
                    InputStream stream = chatActivity2.getContentResolver().openInputStream(fromFile);
                    // The opened stream and the file Uri go to the view model together with the
                    // tracker id and 0L.
                    chatActivity2.getViewModel().sendVoiceMessage(new SendVoiceMessageIntent(chatActivity2.gpsTracker.getTrackerId(), 0L, fromFile, stream));
                    // The dialog is kept on the activity and shown after the send call returns.
                    chatActivity2.progressDialog = ProgressDialog.show(chatActivity2, null, chatActivity2.getString(R.string.chatactivity_sendingvoice));
                } catch (FileNotFoundException e2) {
                    // A missing file is rethrown as an unchecked RuntimeException rather than
                    // skipped.
                    throw new RuntimeException(e2);
                }
            }
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // sliding left past the threshold cancels the recording
            int rawX = this.startX - ((int) motionEvent.getRawX());
            // With a 182 px threshold, a distance of 100 only shifts the button, while 200
            // cancels.
            if (rawX > this.pullThresholdPx) {
                // Sends a synthetic ACTION_CANCEL to the button, which comes back here as the
                // cancel branch.
                this.activity.binding.actionButton.dispatchTouchEvent(MotionEvent.obtain(1L, 2L, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0));
            } else if (!this.cancelled && rawX > 0) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.activity.binding.actionButton.getLayoutParams();
                // A defaultMargin of 16 plus a distance of 100 gives a right margin of 116, moving
                // the button 100 px left to follow the finger.
                marginLayoutParams.rightMargin = this.defaultMargin + rawX;
                this.activity.binding.actionButton.setLayoutParams(marginLayoutParams);
            }
            return true;
        } else if (action != MotionEvent.ACTION_CANCEL) {
            return false;
        } else {
            // The ACTION_UP that follows a cancel sends nothing, because stopRecording has already
            // reset lastMessageId.
            this.cancelled = true;
            stopRecording(true);
            return true;
        }
    }
}
