/*
 * Builds a table from each Corner ordinal to a case number from 1 to 4, used when switching on a
 * Corner value. Ordinals not listed keep the value 0.
 */
package app.dialogs;

import pl.fenlalia.androidutils.util.Corner;

public abstract class CornerSwitchMap {
  // Maps each Corner ordinal to its switch case index.
  public static final int[] $SwitchMap$pl$locon$androidutils$util$Corner;

  static {
    int[] cases = new int[Corner.values().length];
    // Each entry is guarded on its own, so a constant missing at run time is skipped and the other
    // entries are still filled.
    try {
      cases[Corner.TOP_START.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      cases[Corner.TOP_END.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      cases[Corner.BOTTOM_START.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      cases[Corner.BOTTOM_END.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$pl$locon$androidutils$util$Corner = cases;
  }
}
