package app.zones3;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import trackerlist.TrackerItem;

/**
 * Compares on isActive alone; a null item throws NullPointerException.
 */
public final class ZoneOrderComparator implements Comparator<TrackerItem> {
  // Items with the flag set sort before those without it.
  @Override
  public final int compare(TrackerItem first, TrackerItem second) {
    return ComparisonsKt.compareValues(!first.isActive, !second.isActive);
  }
}
