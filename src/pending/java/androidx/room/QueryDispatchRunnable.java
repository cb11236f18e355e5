/*
 * Runnable that holds a QueryInterceptorDatabase, a SupportSQLiteQuery, a QueryInterceptorProgram
 * and a selector. When run, it hands the database, query and program to QueryInterceptorDatabase.A
 * for selector 0, or to QueryInterceptorDatabase.B otherwise.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

public final /* synthetic */ class QueryDispatchRunnable implements Runnable {
    public final /* synthetic */ int selector;
    public final /* synthetic */ QueryInterceptorDatabase database;
    public final /* synthetic */ SupportSQLiteQuery query;
    public final /* synthetic */ QueryInterceptorProgram program;

    /**
     * The selector comes last among the parameters but is stored first; the other three are kept
     * as given and passed on unchanged in run.
     */
    public /* synthetic */ QueryDispatchRunnable(QueryInterceptorDatabase databaseImpl, SupportSQLiteQuery query, QueryInterceptorProgram queryInterceptorProgram, int selector) {
        this.selector = selector;
        this.database = databaseImpl;
        this.query = query;
        this.program = queryInterceptorProgram;
    }

    @Override
    public final void run() {
        int actionIndex = this.selector;
        QueryInterceptorDatabase db = this.database;
        QueryInterceptorProgram program = this.program;
        SupportSQLiteQuery query = this.query;
        switch (actionIndex) {
            case 0 -> {
                QueryInterceptorDatabase.A(db, query, program);
            }
            // Every selector other than 0, negatives included, reaches B.
            default -> {
                QueryInterceptorDatabase.B(db, query, program);
            }
        }
    }
}
