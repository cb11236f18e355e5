/*
 * Keeps per-localizable selection flags keyed by id in an insertion-ordered map.
 */
package app.map;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LocalizableSelection implements LocationRunningInfoProvider, ChildRouteHolder {
    public final LinkedHashMap selectionMap = new LinkedHashMap();

    /**
     * An id that was never set reads as unselected.
     */
    public final boolean isSelected(long localizableId) {
        Boolean selected = (Boolean) this.selectionMap.get(Long.valueOf(localizableId));
        return selected != null ? selected.booleanValue() : false;
    }

    public final void setSelected(long localizableId, boolean selected) {
        // Setting false keeps the entry instead of removing it; hasAnySelected skips such entries.
        this.selectionMap.put(Long.valueOf(localizableId), Boolean.valueOf(selected));
    }

    /**
     * Returns true at the first true flag; for example {1: false, 2: true} gives true, while an
     * empty map or one holding only false entries gives false.
     */
    public final boolean hasAnySelected() {
        if (!this.selectionMap.isEmpty()) {
            Iterator iterator = this.selectionMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (((Boolean) entry.getValue()).booleanValue()) {
                    return true;
                }
            }
        }

        return false;
    }
}
