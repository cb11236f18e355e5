/*
 * Holds a mutable pair of scale factors; the no-argument constructor gives 1 and 1, and toString
 * prints for example "2.0x0.5".
 */
package app.animation.keyframe;

public final class ScaleXY {
    public float scaleX;
    public float scaleY;

    public ScaleXY() {
        this(1f, 1f);
    }

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return scaleX + "x" + scaleY;
    }
}
