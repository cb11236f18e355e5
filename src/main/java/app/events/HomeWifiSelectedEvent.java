/*
 * HomeWifiEvent sent as "wifi_name_clicked" with "selected" or "unselected" derived from
 * isSelected. The flag is the whole value of the event: it alone decides equality, hashing and the
 * text from toString.
 */
package app.events;

public final class HomeWifiSelectedEvent extends HomeWifiEvent {

    public final boolean isSelected;

    public HomeWifiSelectedEvent(boolean isSelected) {
        super("wifi_name_clicked", (isSelected ? "selected" : "unselected"));
        this.isSelected = isSelected;
    }

    public final String toString() {
        boolean value = this.isSelected;
        StringBuilder localBuilder = new StringBuilder("HomeWifiSelectedEvent(isSelected=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();


    }


    public final int hashCode() {
        int i = (this.isSelected) ? 1 : 0;
        // 1 for selected, 0 for unselected, so equal events get equal hashes.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            if (param instanceof HomeWifiSelectedEvent) {
                HomeWifiSelectedEvent other = (HomeWifiSelectedEvent) param;
                if (this.isSelected == other.isSelected) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
