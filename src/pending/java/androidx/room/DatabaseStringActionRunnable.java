/*
 * Runnable that holds a QueryInterceptorDatabase, a SQL string and a selector. When run, it passes
 * the database and the string to QueryInterceptorDatabase.c for selector 0, or to
 * QueryInterceptorDatabase.y for any other value.
 */
package androidx.room;

public final /* synthetic */ class DatabaseStringActionRunnable implements Runnable {
    public final /* synthetic */ int selector;
    public final /* synthetic */ QueryInterceptorDatabase database;
    public final /* synthetic */ String sql;

    public /* synthetic */ DatabaseStringActionRunnable(QueryInterceptorDatabase databaseImpl, String sql, int selector) {
        this.selector = selector;
        this.database = databaseImpl;
        this.sql = sql;
    }

    @Override
    public final void run() {
        int actionIndex = this.selector;
        String sql = this.sql;
        QueryInterceptorDatabase db = this.database;
        switch (actionIndex) {
            case 0 -> {
                QueryInterceptorDatabase.c(db, sql);
            }
            // Any non-zero selector, negative included, takes this branch.
            default -> {
                QueryInterceptorDatabase.y(db, sql);
            }
        }
    }
}
