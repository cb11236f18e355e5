package pl.fenlalia.gjd.healthCard.pressure.view;

import kotlin.comparisons.ComparisonsKt;
import app.health2.ZendaRaItem;
import java.util.Comparator;

public final class MeasurementTimestampComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, which reverses compareValues order on measurementDate.
        // Elements that are not ZendaRaItem throw ClassCastException.
        return ComparisonsKt.compareValues(((ZendaRaItem) obj2).getMeasurementDate(), ((ZendaRaItem) obj).getMeasurementDate());
    }
}
