/*
 * ScreenViewState with no data, reached through INSTANCE. equals accepts any object of this class
 * and hashCode is constant. toString prints "InitializeViewState".
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class InitializeViewStateEmpty implements ScreenViewState {
    public static final InitializeViewStateEmpty INSTANCE = new InitializeViewStateEmpty();

    private InitializeViewStateEmpty() {
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InitializeViewStateEmpty);
    }

    public int hashCode() {
        return 1422627543;
    }

    public String toString() {
        return "InitializeViewState";
    }
}
