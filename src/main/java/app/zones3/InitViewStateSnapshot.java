/*
 * Stateless ZoneResetState singleton. equals returns true for any InitViewStateSnapshot and false
 * for null or any other type, and the final hashCode returns one constant, so every instance
 * compares and hashes the same; toString returns the name.
 */
package app.zones3;

public final class InitViewStateSnapshot implements ZoneResetState {
  public static final InitViewStateSnapshot INSTANCE = new InitViewStateSnapshot();
  private InitViewStateSnapshot() {
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof InitViewStateSnapshot)) {
        return false;
    }
    InitViewStateSnapshot initViewStateSnapshot = (InitViewStateSnapshot) obj;
    return true;
  }

  @Override
  public final int hashCode() {
    return -2092629219;
  }

  @Override
  public final String toString() {
    return "InitViewStateSnapshot";
  }
}
