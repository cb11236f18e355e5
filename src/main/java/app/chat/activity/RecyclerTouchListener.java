package app.chat.activity;

import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import pl.fenlalia.gjd.chat.view.ChatActivity;

/**
 * Feeds every touch to the gesture detector. The activity argument is not kept.
 */
public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public final GestureDetectorCompat gestureDetector;

    public RecyclerTouchListener(ChatActivity chatActivity, GestureDetectorCompat gestureDetectorCompat) {
        this.gestureDetector = gestureDetectorCompat;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // When the detector returns true, the event is intercepted and child views do not receive
        // it.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
    }
}
