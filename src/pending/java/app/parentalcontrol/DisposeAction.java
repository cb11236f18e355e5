/*
 * Disposes the shared K4.a_2 container when run; the action code is stored, but every code takes
 * this same path.
 */
package app.parentalcontrol;

public final class DisposeAction implements N4.a_2 {
    public final K4.a_2 disposables;
    public final int action;

    public DisposeAction(K4.a_2 disposables, int action) {
        this.action = action;
        this.disposables = disposables;
    }

    @Override
    public void run() {
        switch (action) {
            default: {
                disposables.dispose();
            }
        }
    }
}
