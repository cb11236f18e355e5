/*
 * Supplies a value for an animation frame: getValueAt copies its arguments into one reused
 * KeyframeValues and passes it to getValue. By default getValue ignores that state and returns the
 * fixed value given at construction, which may be null. Subclasses override getValue to compute a
 * result from the state.
 */
package app.animation.keyframe;

import androidx.annotation.Nullable;

public class ValueCallback {

    public final Object value;
    /**
     * Shared across calls, so each getValueAt overwrites the previous frame's fields.
     */
    public final KeyframeValues state;

    public ValueCallback() {
        state = new KeyframeValues();
        value = null;
    }

    public ValueCallback(@Nullable Object value) {
        state = new KeyframeValues();
        this.value = value;
    }

    public Object getValue(KeyframeValues values) {
        return value;
    }

    public final Object getValueAt(float valueX, float valueY,
                             Object startValue, Object endValue, float startFrame, float endFrame, float progress) {
        state.valueX = valueX;
        state.valueY = valueY;
        state.startObject = startValue;
        state.endObject = endValue;
        state.startFrame = startFrame;
        state.endFrame = endFrame;
        state.progress = progress;
        return getValue(state);
    }
}
