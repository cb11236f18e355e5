/*
 * Runnable that holds a QueryInterceptorDatabase and a selector and, when run, passes the database
 * to one of six static QueryInterceptorDatabase methods picked by the selector.
 */
package androidx.room;

public final /* synthetic */ class DatabaseActionRunnable implements Runnable {
    public final /* synthetic */ int selector;
    public final /* synthetic */ QueryInterceptorDatabase database;

    /**
     * Both fields are final, so an instance runs the same action every time it is run.
     */
    public /* synthetic */ DatabaseActionRunnable(QueryInterceptorDatabase database, int selector) {
        this.selector = selector;
        this.database = database;
    }

    @Override
    public final void run() {
        int selectedActionIndex = this.selector;
        QueryInterceptorDatabase database = this.database;
        switch (selectedActionIndex) {
            case 0 -> {
                QueryInterceptorDatabase.j(database);
            }
            case 1 -> {
                QueryInterceptorDatabase.m(database);
            }
            case 2 -> {
                QueryInterceptorDatabase.k(database);
            }
            case 3 -> {
                QueryInterceptorDatabase.n(database);
            }
            case 4 -> {
                QueryInterceptorDatabase.q(database);
            }
            // Every selector outside 0 to 4, negatives included, lands here and calls z.
            default -> {
                QueryInterceptorDatabase.z(database);
            }
        }
    }
}
