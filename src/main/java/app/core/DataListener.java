/*
 * Callback pair for a load that ends either empty or with a raw List.
 */
package app.core;

import java.util.List;

public interface DataListener {
    void onEmpty();

    void onLoaded(List list);
}
