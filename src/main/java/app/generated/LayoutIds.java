/*
 * Maps layout tag strings of the form "layout/<name>_0" to the matching R.layout ids for four
 * payment layouts, filled once at class load.
 */
package app.generated;

import java.util.HashMap;

import pl.fenlalia.gjd.R;

public final class LayoutIds {
    public static final HashMap layoutIds = new HashMap(4);

    static {
        layoutIds.put("layout/card_payment_single_0",           R.layout.card_payment_single);
        layoutIds.put("layout/fragment_payment_cyclic_0",       R.layout.fragment_payment_cyclic);
        layoutIds.put("layout/fragment_payment_device_not_active_0", R.layout.fragment_payment_device_not_active);
        layoutIds.put("layout/fragment_payment_single_0",       R.layout.fragment_payment_single);
    }

    private LayoutIds() {}
}
