package app.zones3;

import java.util.Comparator;

import app.comparison2.ArrayMathBase;
import tracker.TrackerItem;

/**
 * Compares on isActive alone; a null item throws NullPointerException.
 */
public final class ZoneOrderComparator implements Comparator<TrackerItem> {
  // Items with the flag set sort before those without it.
  @Override
  public final int compare(TrackerItem first, TrackerItem second) {
    return ArrayMathBase.compareValues(!first.isActive, !second.isActive);
  }
}
