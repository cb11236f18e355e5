/*
 * Immutable holder pairing an int index with a boolean flag.
 */
package app.dialogs;

public final class IndexedFlag {
  public final int index;
  public final boolean enabled;

  public IndexedFlag(int index, boolean enabled) {
    this.index = index;
    this.enabled = enabled;
  }
}
