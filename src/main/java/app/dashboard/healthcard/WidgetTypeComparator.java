/*
 * Sorts WidgetItem objects by finding each item's type in the list returned by the layout's
 * getOrder() and comparing the two positions; the list is fetched anew on each compare call, so a
 * changed layout affects later comparisons.
 */
package app.dashboard.healthcard;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType;

// Orders widgets by the position of their type in the layout order; unknown types go last.
public final class WidgetTypeComparator implements Comparator {
    public final DashboardHealthCardViewState layout;

    public WidgetTypeComparator(DashboardHealthCardViewState layout) {
        this.layout = layout;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        WidgetItem a = (WidgetItem) obj;
        WidgetItem b = (WidgetItem) obj2;
        List list = this.layout.getOrder();
        Iterator it = list.iterator();
        int indexOf = 0;
        while (true) {
            if (!it.hasNext()) {
                // Not found: -1 here becomes null, then list.size(), placing the item after every
                // listed type.
                indexOf = -1;
                break;
            }
            HealthCardWidgetType next = (HealthCardWidgetType) it.next();
            if (next == a.getType()) {
                break;
            }
            indexOf++;
        }
        Integer valueOf = indexOf != -1 ? indexOf : null;
        Integer positionA = valueOf != null ? valueOf.intValue() : list.size();
        Iterator it2 = list.iterator();
        int indexOf2 = 0;
        while (true) {
            if (!it2.hasNext()) {
                indexOf2 = -1;
                break;
            }
            HealthCardWidgetType next2 = (HealthCardWidgetType) it2.next();
            if (next2 == b.getType()) {
                break;
            }
            indexOf2++;
        }
        Integer valueOf2 = indexOf2 != -1 ? indexOf2 : null;
        // With order [PULSE, TEMPERATURE], a TEMPERATURE gives 1 and an unlisted ALERTS b gives 2,
        // so the result is negative; two unlisted types tie at size().
        return kotlin.comparisons.ComparisonsKt.compareValues(positionA, valueOf2 != null ? valueOf2.intValue() : list.size());
    }
}
