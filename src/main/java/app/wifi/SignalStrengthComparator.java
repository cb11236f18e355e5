/*
 * Sorts ScannedWifiListItem objects by their network item's signal strength in ascending order
 * using Kotlin compareValues, which places null before any non-null value.
 */
package app.wifi;

import kotlin.comparisons.ComparisonsKt;
import wifi.ScannedWifiListItem;

import java.util.Comparator;

public final class SignalStrengthComparator implements Comparator {
    public final int compare(Object left, Object right) {
        ScannedWifiListItem leftItem = (ScannedWifiListItem) left;
        ScannedWifiListItem rightItem = (ScannedWifiListItem) right;
        return ComparisonsKt.compareValues(leftItem.networkItem.getSignalStrength(),
                rightItem.networkItem.getSignalStrength());
    }
}
