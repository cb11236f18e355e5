/*
 * Orders temperature items newest first by comparing their measurement dates with the arguments
 * swapped.
 */
package app.temperature2;

import kotlin.comparisons.ComparisonsKt;
import app.temperature.BodyTemperatureItem;

import java.util.Comparator;

public final class DescendingComparator implements Comparator<BodyTemperatureItem> {
  @Override
  public int compare(BodyTemperatureItem a, BodyTemperatureItem b) {
    // compareValues ranks null below any value, so with the swap, items without a date sort last.
    return ComparisonsKt.compareValues(b.getMeasurementDate(), a.getMeasurementDate());
  }
}
