/*
 * Casts each received value to K4.b_2 and adds it to the shared K4.a_2 container through c; every
 * action code takes this same path, and a value of another type throws ClassCastException.
 */
package app.parentalcontrol;

public final class ResultConsumer implements N4.d {
    public final K4.a_2 disposables;
    public final int action;

    public ResultConsumer(K4.a_2 disposables, int action) {
        this.action = action;
        this.disposables = disposables;
    }

    @Override
    public void accept(Object t) {
        switch (action) {
            default: {
                disposables.c((K4.b_2) t);
            }
        }
    }
}
