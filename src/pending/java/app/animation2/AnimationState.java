/*
 * Immutable holder for an animation's start and end values, three ModifierMaterializer curves and
 * one extra object.
 */
package app.animation2;

import modifier.ModifierMaterializer;

public final class AnimationState {
  public final Object extra;

  public final ModifierMaterializer endCurve;

  public final Object endValue;

  public final ModifierMaterializer pathCurve;

  public final ModifierMaterializer startCurve;

  public final Object startValue;

  /**
   * Curves are taken by position: the first becomes startCurve, the second endCurve and the last
   * pathCurve.
   */
  public AnimationState(SelectImplementation selectImplementation, Object startValue, ModifierMaterializer eventSeries, ModifierMaterializer moduleChecks, Object endValue, Object extra, ModifierMaterializer activityAppts) {
    this.startValue = startValue;
    this.startCurve = eventSeries;
    this.endCurve = moduleChecks;
    this.endValue = endValue;
    this.extra = extra;
    this.pathCurve = activityAppts;
  }
}
