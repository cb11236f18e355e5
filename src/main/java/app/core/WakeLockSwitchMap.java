/*
 * Maps each WakeLockState ordinal to a switch case number: FULL to 1, PARTIAL to 2, and any other
 * state to 0.
 */
package app.core;

import pl.fenlalia.gjd.utils.WakeLockState;

public abstract class WakeLockSwitchMap {
   public static final int[] $SwitchMap$pl$locon$gjd$utils$WakeLockState;

   static {
      int[] map = new int[WakeLockState.values().length];
      // Catching NoSuchFieldError lets class setup finish even when a constant is absent from the
      // enum at run time.
      try {
         map[WakeLockState.FULL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[WakeLockState.PARTIAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$pl$locon$gjd$utils$WakeLockState = map;
   }

   public WakeLockSwitchMap() {
   }
}
