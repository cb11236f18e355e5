/*
 * Stateless ViewState singleton. equals accepts any InitViewState and rejects null or other types,
 * and hashCode is a fixed constant, so all instances compare and hash alike; toString returns the
 * plain name.
 */
package app.zones3;

public final class InitViewState implements ViewState {
  public static final InitViewState INSTANCE = new InitViewState();

  private InitViewState() {
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof InitViewState)) {
        return false;
    }
    InitViewState initViewState = (InitViewState) obj;
    return true;
  }
  @Override
  public int hashCode() {
    return 277136729;
  }

  @Override
  public final String toString() {
    return "InitViewState";
  }
}
