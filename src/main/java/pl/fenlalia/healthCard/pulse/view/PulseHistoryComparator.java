package pl.fenlalia.healthCard.pulse.view;

import kotlin.comparisons.ComparisonsKt;
import app.health2.ZendaRaItem;
import java.util.Comparator;

// Orders items by measurement date, newest first.
public final class PulseHistoryComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        // Right is passed before left to reverse the natural order. Any element that is not a
        // ZendaRaItem throws ClassCastException.
        return ComparisonsKt.compareValues(((ZendaRaItem) right).getMeasurementDate(), ((ZendaRaItem) left).getMeasurementDate());
    }
}
