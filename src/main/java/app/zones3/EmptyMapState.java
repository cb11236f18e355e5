/*
 * Stateless singleton implementing no interface; the private constructor leaves INSTANCE as the
 * only instance.
 */
package app.zones3;

public final class EmptyMapState {
  public static final EmptyMapState INSTANCE = new EmptyMapState();
  private EmptyMapState() {
  }
}
