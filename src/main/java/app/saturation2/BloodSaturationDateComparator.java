/*
 * Orders SaturationItem objects by measurementDate, newest first. Both arguments are cast to
 * SaturationItem, so any other element type throws ClassCastException.
 */
package app.saturation2;

import kotlin.comparisons.ComparisonsKt;
import app.saturation.SaturationItem;

import java.util.Comparator;

public final class BloodSaturationDateComparator implements Comparator {
   // Sorts in descending order of measurementDate.
   @Override
   public final int compare(Object o1, Object o2) {
      // Arguments are swapped to reverse the order. Kotlin's compareValues treats null as
      // smallest, so items without a date end up last.
      return ComparisonsKt.compareValues(((SaturationItem)o2).getMeasurementDate(), ((SaturationItem)o1).getMeasurementDate());
   }
}
