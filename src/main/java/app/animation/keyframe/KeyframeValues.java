/*
 * Mutable holder of frame, progress, x and y values and start and end objects that callers fill
 * and read.
 */
package app.animation.keyframe;

public final class KeyframeValues {
    public float progress;
    public float startFrame;
    public float valueX;
    public float valueY;
    public Object startObject;
    public Object endObject;
    public float endFrame;
}
