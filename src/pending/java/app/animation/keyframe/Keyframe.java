/*
 * Describes one animation segment: a start value and an end value, the frames they span, and the
 * interpolators that shape the motion between them. Start and end progress scale those frames by
 * composition.m minus composition.l. Each is computed on first request and cached in startProgress
 * or endProgress. getEndProgress calls getStartProgress, so asking for the end fills both. Without
 * a composition the segment covers 0 to 1, and isStatic reports whether any interpolator is
 * present.
 */
package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

import model.KeyframeValue;

public class Keyframe {
  public final LottieComposition composition;
  public PointF pathEndPoint;
  public PointF pathStartPoint;
  // Float.MIN_VALUE marks a progress that has not been computed yet
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;
  public float startValueFloat = -3.9876458E6F;
  public float endValueFloat = -3.9876458E6F;
  public int startValueInt = 784923401;
  public int endValueInt = 784923401;

  /**
   * Uses a single shared interpolator; the per-axis interpolators stay null.
   */
  public Keyframe(LottieComposition composition, @Nullable Object startValue, @Nullable Object endValue, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    this.pathEndPoint = null;
    this.pathStartPoint = null;
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Uses separate x and y interpolators; the shared one stays null.
   */
  public Keyframe(LottieComposition composition, @Nullable Object startValue, @Nullable Object endValue, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
    this.pathEndPoint = null;
    this.pathStartPoint = null;
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Sets all three interpolators at once.
   */
  public Keyframe(LottieComposition composition, @Nullable Object startValue, @Nullable Object endValue, @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
    this.pathEndPoint = null;
    this.pathStartPoint = null;
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Holds one constant value with no composition and the widest frame span, so start progress is
   * 0, end progress is 1 and isStatic is true.
   */
  public Keyframe(Object value) {
    this.pathEndPoint = null;
    this.pathStartPoint = null;
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  private Keyframe(Object startValue, Object endValue) {
    this.pathEndPoint = null;
    this.pathStartPoint = null;
    this.composition = null;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * Wraps two KeyframeValue objects in a keyframe with no composition or interpolators, like the
   * single-value constructor but with distinct ends.
   */
  public static Keyframe of(KeyframeValue startValue, KeyframeValue endValue) {
    return new Keyframe(startValue, endValue);
  }

  public float getEndProgress() {
      if (this.composition == null)
          return 1.0F;
      // Float.MIN_VALUE means the value has not been computed yet; a null endFrame makes the
      // segment run to 1.
      if (this.endProgress == Float.MIN_VALUE) {
          if (this.endFrame == null) {
              this.endProgress = 1.0F;
              return this.endProgress;
          }
          float start = getStartProgress();
          // Example: with l 0, m 60, startFrame 30 and endFrame 45, start is 0.5 and end is 0.5 +
          // 15 / 60 = 0.75.
          this.endProgress = start + (this.endFrame - this.startFrame) / (this.composition.m - this.composition.l);
          return this.endProgress;
      }
    return this.endProgress;
  }

  public float getStartProgress() {
      if (this.composition == null)
          return 0.0F;
      if (this.startProgress == Float.MIN_VALUE)
          this.startProgress = (this.startFrame - this.composition.l) / (this.composition.m - this.composition.l);
      return this.startProgress;
  }

  /**
   * Any one of the three interpolators makes the keyframe animated.
   */
  public boolean isStatic() {
    return (this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null);
  }

  @Override
  public String toString() {
      return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
  }

  public final Interpolator interpolator;
  public final float startFrame;
  public final Object startValue;
  /**
   * Unlike startValue, endValue and endFrame are not final and can be replaced after construction.
   */
  public Object endValue;
  public final Interpolator xInterpolator;
  public final Interpolator yInterpolator;
  /**
   * Null means there is no end frame; getEndProgress then returns 1.
   */
  public Float endFrame;
}
